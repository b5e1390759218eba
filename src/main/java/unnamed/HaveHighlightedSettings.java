package unnamed;

/** Reaches the user's settings configuration through its repository. */
public final class HaveHighlightedSettings {
    public final UserSettingsRepository repository;

    public HaveHighlightedSettings(UserSettingsRepository repository) {
        this.repository = repository;
    }
}
