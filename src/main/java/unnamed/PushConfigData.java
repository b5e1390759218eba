package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * How often the push subscription is renewed, in milliseconds.
 */
public final class PushConfigData {
    /** Used while the session has given no interval: renew once a day. */
    public static final PushConfigData Default = new PushConfigData(TimeUnit.DAYS.toMillis(1));

    public final long refreshInterval;

    public PushConfigData(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
