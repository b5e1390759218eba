package unnamed;

/**
 * The app's settings as the call code and the app-config updater see them: the feature configs
 * that the fetched app config sets (FeatureConfiguration), and the stored call settings with the
 * voip settings' quality config. The app's ConversationSource serves it (AppContextProvider). The stored
 * call settings are the voip settings (CallSettingsApplier sets them from the fetched voip config).
 */
public interface AppContext extends FeatureConfiguration {
    VoipSettings getCallSettings();

    void setCallSettings(VoipSettings callSettings);

    VoipSettings getVoipSettings();
}
