package unnamed;

/** Reaches the user's settings configuration through its repository. */
public final class SettingsGroupsUseCase {
    public final UserSettingsRepository repository;

    public SettingsGroupsUseCase(UserSettingsRepository repository) {
        this.repository = repository;
    }
}
