package unnamed;

// Class responsible for saving conversation configuration to Preferences
public final class ConfigWriter {

    // Holder wrapping the Preferences instance
    final ConfigHolder holder;

    public ConfigWriter(ConfigHolder holder) {
        this.holder = holder;
    }

    // Saves the given ConversationConfig to the preferences store
    public final void save(ConversationConfig config) {
        // Keys must match those ConfigReader reads. All six values go through one edit chain
        // finished by apply(), null strings included.
        holder.prefs.edit()
            .putBoolean(PreferenceKeys.ASSISTANT_ENABLED, config.enabled)
            .putInt(PreferenceKeys.ASSISTANT_CONFIG_VERSION, config.version)
            .putString(PreferenceKeys.ASSISTANT_BOT_ID, config.botId)
            .putBoolean(PreferenceKeys.ASSISTANT_VOICE_ENABLED, config.voiceEnabled)
            .putString(PreferenceKeys.ASSISTANT_COUNTRY_CODE, config.countryCode)
            .putString(PreferenceKeys.ASSISTANT_LOCALE_TAG, config.localeTag)
            .apply();
    }
}
