package unnamed;

/**
 * Array of short values that keeps track of the size and the value of each element and keeps
 * incrementing the array up to the memory limits
 */
public final class ShortBuffer {

    protected short[] samples;
    protected int count;

    public ShortBuffer() {
        super();
        this.samples = new short[32];
    }

    public synchronized void append(short[] samples, int length) {
        // length must lie within the source array, otherwise IndexOutOfBoundsException; zero is a
        // no-op.
        if (samples.length >= 0 && length >= 0 && length <= samples.length) {
            if (length == 0) {
                return;
            }
            int newCount = this.count + length;
            if(newCount > this.samples.length) {
                // Grows to at least double; e.g. capacity 32 with 30 used plus 40 new needs 70,
                // more than 64, so it grows to 70.
                this.samples = copyOf(this.samples, Math.max(this.samples.length << 1, newCount));
            }

            System.arraycopy(samples, 0, this.samples, this.count, length);
            this.count = newCount;
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    public synchronized void reset() {
        // Keeps the capacity; later appends overwrite the old data.
        this.count = 0;
    }

    public synchronized short[] toArray() {
        // Returns a copy of only the used part, so callers own the result.
        return copyOf(this.samples, this.count);
    }

    public synchronized int size() {
        return this.count;
    }

    private static short[] copyOf(short[] original, int newSize) {
        short[] copy = new short[newSize];
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, newSize));
        return copy;
    }
}
