package unnamed;

/**
 * The app's settings as the call code and the app-config updater see them: the feature configs
 * that the fetched app config sets (FeatureConfiguration), and the stored call settings with the
 * voip settings' quality config. The app's ConversationSource serves it (AppContextProvider).
 */
public interface AppContext extends FeatureConfiguration {
    CallSettings getCallSettings();

    void setCallSettings(CallSettings callSettings);

    VoipSettings getVoipSettings();
}
