/*
 * Appends to arrays whose length can exceed their logical size, returning a larger copy when full;
 * callers must keep the returned array.
 */
package unnamed;

import java.lang.reflect.Array;

final class GrowingArrayUtils {

    public static int[] appendInt(int[] array, int currentSize, int element) {
        if (currentSize + 1 > array.length) {
            final int[] newArray = new int[growSize(currentSize)];
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    public static <T> T[] append(T[] array, int currentSize, T element) {
        if (currentSize + 1 > array.length) {
            @SuppressWarnings("unchecked") final T[] newArray =
                    (T[]) Array.newInstance(array.getClass().getComponentType(), growSize(currentSize));
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    private static int growSize(int currentSize) {
        // Small arrays jump to 8 and larger ones double: size 3 grows to 8, size 10 to 20.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }

    private GrowingArrayUtils() {
    }
}
