package unnamed;

/**
 * Average over the samples currently in the circular buffer, at most maxSize of them.
 */
public final class RollingAverage extends CircularBuffer<Integer> {
  public RollingAverage(int maxSize) {
    super(Integer.class, maxSize);
  }

  // The average is computed from the samples currently in the buffer on every request.
  public final double getAverage() {
    synchronized (this) {
      double total = 0.0;
      for (Integer value : this) {
        total += value;
      }
      // For example, samples 10, 20 and 30 give 60 / 3 = 20.0.
      return total / getSize();
    }
  }
}
