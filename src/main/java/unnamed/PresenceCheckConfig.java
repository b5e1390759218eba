package unnamed;

/** Whether a page's presence check runs, and how long its answer is waited for. */
public final class PresenceCheckConfig {
    public final boolean enabled;
    public final long timeoutMillis;

    public PresenceCheckConfig(boolean enabled, long timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }
}
