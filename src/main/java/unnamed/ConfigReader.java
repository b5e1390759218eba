package unnamed;

// Reads and constructs a ConversationConfig instance from the stored preferences
public final class ConfigReader {

    // Store that holds the configuration data
    private final ConfigWriter store;

    public ConfigReader(ConfigWriter store) {
        this.store = store;
    }

    // Loads and returns the current ConversationConfig from preferences
    public final ConversationConfig loadConfig() {
        // Reads go through the writer's holder, so load and save always use the same store.
        ConfigHolder storeHolder = store.holder;

        // Retrieve stored strings
        String countryCode = storeHolder.prefs.getString(PreferenceKeys.ASSISTANT_COUNTRY_CODE);
        String localeTag = storeHolder.prefs.getString(PreferenceKeys.ASSISTANT_LOCALE_TAG);

        // Create new ConversationConfig and populate it
        ConversationConfig config = new ConversationConfig();
        // Missing keys read as disabled, version 0 and voice off.
        config.enabled = storeHolder.prefs.getBoolean(PreferenceKeys.ASSISTANT_ENABLED, false);
        config.version = storeHolder.prefs.getInt(PreferenceKeys.ASSISTANT_CONFIG_VERSION, 0);
        config.botId = storeHolder.prefs.getString(PreferenceKeys.ASSISTANT_BOT_ID);
        config.voiceEnabled = storeHolder.prefs.getBoolean(PreferenceKeys.ASSISTANT_VOICE_ENABLED, false);
        // Used when the stored value is null, for example before the first save.
        config.countryCode = (countryCode != null) ? countryCode : "AR";
        config.localeTag = (localeTag != null) ? localeTag : "es-AR";

        return config;
    }
}
