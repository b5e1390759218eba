/*
 * Holds shared empty arrays, sizes array capacities so their byte count fits a
 * power-of-two-minus-12 bucket, compares possibly null objects, and binary-searches the first size
 * slots of sorted int or long arrays.
 */
package unnamed;

public final class ArrayUtils {
   static final Object[] EMPTY_OBJECTS = new Object[0];
   static final long[] EMPTY_LONGS = new long[0];
   static final int[] EMPTY_INTS = new int[0];

   private static int idealBytes(int need) {
      // Example: 6 ints need 24 bytes; 16-12=4 and 32-12=20 are too small, but 64-12=52 fits, so
      // idealIntArraySize returns 13.
      for(int shift = 4; shift < 32; ++shift) {
         int size = (1 << shift) - 12;
         if (need <= size) {
            return size;
         }
      }

      return need;
   }

   public static int idealIntArraySize(int need) {
      return idealBytes(need * 4) / 4;
   }

   public static int idealLongArraySize(int need) {
      return idealBytes(need * 8) / 8;
   }

   public static boolean equal(Object first, Object second) {
      return first == second || first != null && first.equals(second);
   }

   static int binarySearchInts(int[] array, int size, int value) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }

      // A miss returns the bitwise complement of the insertion point: seeking 4 in [1,3,5] ends
      // with low at 2, giving -3.
      return ~low;
   }

   public static int binarySearchLongs(long[] array, int size, long value) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }

      return ~low;
   }
}
