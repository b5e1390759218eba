package unnamed;

import javax.inject.Inject;

/**
 * The app's time source: wall-clock time in milliseconds or seconds, and a monotonic millisecond
 * count for measuring durations.
 */
public class Clock {
    @Inject
    public Clock() {
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return currentMillis();
    }

    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /** Milliseconds of the monotonic clock: only differences between two readings mean anything. */
    public static long nanoTimeMillis() {
        return System.nanoTime() / 1_000_000L;
    }
}
