package unnamed;

/**
 * Average over the samples currently in the circular buffer, at most maxSize of them.
 */
public final class RollingAverage extends CircularBuffer<Integer> {
  private boolean computed;
  private double average;

  public RollingAverage(int maxSize) {
    super(Integer.class, maxSize);
    this.computed = false;
  }

  // The average is computed on first request and cached afterwards.
  public final double getAverage() {
    synchronized (this) {
      if (!this.computed) {
        double total = 0.0;
        for (Integer value : this) {
          total += value;
        }
        // For example, samples 10, 20 and 30 give 60 / 3 = 20.0.
        this.average = total / getSize();
        this.computed = true;
      }
      return this.average;
    }
  }
}
