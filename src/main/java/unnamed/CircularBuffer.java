/*
 * Fixed-capacity ring over an array: elements are read in logical order from firstIndex, wrapping
 * past the array end, and size counts how many are held.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;

public class CircularBuffer<T> implements Iterable<T> {

    private int size;
    private int firstIndex;
    private int lastIndex;
    final T[] buffer;

    @SuppressWarnings("unchecked")
    public CircularBuffer(Class<T> elementClass, int size) {
        // Zero or less is rejected; an empty array would also make the iterator's modulo divide by
        // zero.
        if (size <= 0) {
            throw new IllegalArgumentException("CircularBuffer size should be greater than or equal to 1: " + String.valueOf(size));
        }

        // A generic T[] cannot be created directly, so the element class supplies the runtime
        // array type.
        buffer = (T[]) Array.newInstance(elementClass, size);
        this.size = 0;
        firstIndex = 0;
        lastIndex = 0;
    }

    public final synchronized int getSize() {
        return size;
    }

    public final synchronized T getFirst() {
        return buffer[firstIndex];
    }

    @Override
    public String toString() {
        // Prints the raw array in storage order, nulls included, not in the iterator's wrapped
        // order.
        return Arrays.toString(buffer);
    }

    @Override
    public Iterator<T> iterator() {
        return new CircularBufferIterator();
    }

    final class CircularBufferIterator implements Iterator<T> {

        private int index = 0;

        private CircularBufferIterator() {
        }

        @Override
        public final boolean hasNext() {
            return index < getSize();
        }

        @Override
        public final T next() {
            // With length 4 and firstIndex 3, index 0 reads slot 3 and index 1 wraps to slot 0.
            final T next = buffer[(firstIndex + index) % buffer.length];
            index++;
            return next;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
