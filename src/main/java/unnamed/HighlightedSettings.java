package unnamed;

/** Reaches the user's settings configuration through its repository. */
public final class HighlightedSettings {
    public final UserSettingsRepository sessionStore;

    public HighlightedSettings(UserSettingsRepository sessionStore) {
        this.sessionStore = sessionStore;
    }
}
