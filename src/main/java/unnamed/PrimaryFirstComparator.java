package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class PrimaryFirstComparator implements Comparator {
   // Primary entries come first, then entries that have a label.
   @Override
   public final int compare(Object o1, Object o2) {
      ContactEntry entry1 = (ContactEntry)o1;
      ContactEntry entry2 = (ContactEntry)o2;
      int result;
      // Equal entries and entries of the same rank give 0.
      if (Objects.equals(entry1, entry2)) {
         result = 0;
      } else if (!entry1.isPrimary && (entry2.isPrimary || !entry1.getLabel().isPresent() && entry2.getLabel().isPresent())) {
         result = 1;
      } else if (!entry2.isPrimary && (entry1.isPrimary || !entry2.getLabel().isPresent() && entry1.getLabel().isPresent())) {
         result = -1;
      } else {
         result = 0;
      }

      return result;
   }

   PrimaryFirstComparator() {
   }
}
