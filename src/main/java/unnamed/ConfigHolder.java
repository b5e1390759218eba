package unnamed;

// Wrapper for the preferences store
public final class ConfigHolder {

    // The wrapped preferences store
    final Preferences prefs;

    /**
     * ConfigWriter and, through it, ConfigReader share this one store.
     */
    public ConfigHolder(Preferences prefs) {
        this.prefs = prefs;
    }
}
