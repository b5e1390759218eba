/*
 * Bundles an enabled switch with two durations in milliseconds; the no-argument constructor starts
 * disabled, with one hour (3600000) and one minute (60000).
 */
package unnamed;

public final class CachePolicy {
    public boolean enabled;
    public long maxAgeMillis;
    public long intervalMillis;

    public CachePolicy() {
        this.maxAgeMillis = 3600000L;
        this.intervalMillis = 60000L;
        this.enabled = false;
    }

    public CachePolicy(boolean enabled, long maxAgeMillis, long intervalMillis) {
        this.maxAgeMillis = 3600000L;
        this.intervalMillis = 60000L;
        // The arguments replace the defaults set just above without any range check, so zero or
        // negative durations are stored as given.
        this.enabled = enabled;
        this.maxAgeMillis = maxAgeMillis;
        this.intervalMillis = intervalMillis;
    }
}
