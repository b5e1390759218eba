package unnamed;

/** A communications opt-in (marketing or service) under its setting key, with the time it last changed. */
public abstract class CommsSetting {
    public final String key;
    public final boolean enabled;
    public final long lastUpdate;

    protected CommsSetting(String key, boolean enabled, long lastUpdate) {
        this.key = key;
        this.enabled = enabled;
        this.lastUpdate = lastUpdate;
    }

    /** The flag as the settings server stores it, "true" or "false". */
    @Override
    public String toString() {
        return String.valueOf(enabled);
    }
}
