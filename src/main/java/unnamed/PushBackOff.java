package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The wait before a push subscription is scheduled: the same 5 s that PushBL waits first before
 * it retries a registration.
 */
public final class PushBackOff {
    private PushBackOff() {
    }

    public static long calculateBackOff() {
        return TimeUnit.SECONDS.toMillis(5L);
    }
}
