package unnamed;

import javax.inject.Provider;

public final class MainNavigationConfigProvider implements mdq<MainNavigationConfig> {
    private final Provider<PreferencesHolder> preferencesProvider;

    public MainNavigationConfigProvider(Provider<PreferencesHolder> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * New config per call; all instances read and write the same preferences key.
     */
    public MainNavigationConfig get() {
        return new MainNavigationConfig(preferencesProvider.get());
    }
}
