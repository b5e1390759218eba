/*
 * Groups Fragments with nested child groups and labels, forming a tree whose three lists are set
 * once at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class ItemGroups {
   final List<Fragment> itemList;
   final List<ItemGroups> childGroups;
   final List<ReleasableMap> labels;

   /**
    * Stores the given lists by reference, with no null checks.
    */
   ItemGroups(List<Fragment> itemList, List<ItemGroups> childGroups, List<ReleasableMap> labels) {
      this.itemList = itemList;
      this.childGroups = childGroups;
      this.labels = labels;
   }
}
