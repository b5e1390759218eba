/*
 * Tracks a start time in nanoseconds and a running flag; after construction or internalReset()
 * both are cleared.
 */
package unnamed;

public final class ElapsedTimer {
    public boolean running;
    public long startNanos;
    private final Clock timeProvider;

    public ElapsedTimer(Clock timeProvider) {
        this.timeProvider = timeProvider;
        this.internalReset();
    }

    public final boolean isRunning() {
        // Both a nonzero start and the flag are required, so a zeroed start reads as not running
        // even when the flag is true.
        return this.startNanos != 0 && this.running;
    }
    public final long getElapsedMillis() {
        // Integer division truncates: a start of 2_000_000_000 ns read at a System.nanoTime() of
        // 3_500_900_000 ns gives 1500 ms.
        return (System.nanoTime() - this.startNanos) / 1_000_000;
    }
    public final void internalReset() {
        this.startNanos = 0L;
        this.running = false;
    }
}
