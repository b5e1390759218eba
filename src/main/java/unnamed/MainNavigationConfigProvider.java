package unnamed;

public final class MainNavigationConfigProvider implements mdq<MainNavigationConfig> {
    private final mlg<PreferencesHolder> preferencesProvider;

    public MainNavigationConfigProvider(mlg<PreferencesHolder> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * New config per call; all instances read and write the same preferences key.
     */
    public MainNavigationConfig get() {
        return new MainNavigationConfig(preferencesProvider.get());
    }
}
