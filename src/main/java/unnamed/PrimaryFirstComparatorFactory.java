/*
 * Supplies PrimaryFirstComparator instances for injection through one shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class PrimaryFirstComparatorFactory implements Factory<PrimaryFirstComparator> {
   private static final PrimaryFirstComparatorFactory INSTANCE = new PrimaryFirstComparatorFactory();

   /**
    * Returns a new comparator on each call; createComparator does the same without going through
    * the factory.
    */
   @Override
   public final PrimaryFirstComparator get() {
      return new PrimaryFirstComparator();
   }

   public static PrimaryFirstComparatorFactory getInstance() {
      return INSTANCE;
   }

   public static PrimaryFirstComparator createComparator() {
      return new PrimaryFirstComparator();
   }
}
