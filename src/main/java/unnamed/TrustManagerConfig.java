package unnamed;

/** Whether the realtime configuration lets the user delete messages. */
public final class TrustManagerConfig {

    public final boolean enabled;

    public TrustManagerConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
