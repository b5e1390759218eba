/*
 * Defines an object-pool contract and a fixed-capacity pool that keeps released objects on an
 * array stack, so acquire hands back the most recently released one. The pool starts empty, so
 * callers must handle null and create objects themselves.
 */
package unnamed;

final class ObjectPools {
    // Fixed-capacity pool backed by an array used as a stack.
    static final class FixedSizePool<T> implements ObjectPool<T> {
        private int size;
        private final Object[] pool = new Object[256];

        @Override
        public final T acquire() {
            // Pops the top entry and clears its slot so the pool drops its reference.
            if (size > 0) {
                int lastIndex = size - 1;
                Object instance = pool[lastIndex];
                pool[lastIndex] = null;
                size--;
                return (T) instance;
            }
            return null;
        }

        @Override
        public final boolean release(T instance) {
            // Returns false once 256 objects are held; it does not check for duplicates.
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        @Override
        public final void releaseAll(T[] elements, int count) {
            // Clamps count to the array length, so a count of 10 with 4 elements releases 4;
            // entries beyond capacity are dropped without any signal.
            if (count > elements.length) {
                count = elements.length;
            }
            for (int index = 0; index < count; index++) {
                T instance = elements[index];
                if (size < pool.length) {
                    pool[size] = instance;
                    size++;
                }
            }
        }
    }

    interface ObjectPool<T> {
        void releaseAll(T[] elements, int count);

        T acquire();

        boolean release(T instance);
    }
}
