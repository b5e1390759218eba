/*
 * Holds a list of rating items and the currently selected one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RatingItemGroup {

  public List<RatingItem> items;
  public RatingItem selectedItem;

  public RatingItemGroup(RatingItem selectedItem) {
    // The list starts empty; callers add items to it.
    items = new ArrayList<>();
    this.selectedItem = selectedItem;
  }

  /**
   * Returns 0 when nothing is selected; a selected item with value 4 returns 4.
   */
  public final int getSelectedRating() {
    return selectedItem != null ? selectedItem.ratingValue : 0;
  }
}
