/*
 * Dagger factory that resolves the PreferencesHolder provider on each get and builds a new
 * MainNavigationConfig around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainNavigationConfigProvider implements Factory<MainNavigationConfig> {
    private final Provider<PreferencesHolder> preferencesProvider;

    public MainNavigationConfigProvider(Provider<PreferencesHolder> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public MainNavigationConfig get() {
        return new MainNavigationConfig(preferencesProvider.get());
    }
}
