package unnamed;

/**
 * Every get() wraps the storage in a new Preferences instance.
 */
public final class PreferencesProvider implements mdq<Preferences> {
    private final mlg<KeyValueStorage> settingsProvider;

    private PreferencesProvider(mlg<KeyValueStorage> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override public Preferences get() {
        return new Preferences(settingsProvider.get());
    }

    public static PreferencesProvider create(mlg<KeyValueStorage> settingsProvider) {
        return new PreferencesProvider(settingsProvider);
    }
}
