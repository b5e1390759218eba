package unnamed;

/** Reaches the user's settings configuration through its repository. */
public final class UserSettingsProvider {
    public final UserSettingsRepository userSettings;

    public UserSettingsProvider(UserSettingsRepository userSettings) {
        this.userSettings = userSettings;
    }
}
