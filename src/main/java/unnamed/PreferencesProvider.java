/*
 * Dagger factory that wraps the KeyValueStorage from settingsProvider in a new Preferences on
 * every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesProvider implements Factory<Preferences> {
    private final Provider<KeyValueStorage> settingsProvider;

    private PreferencesProvider(Provider<KeyValueStorage> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override public Preferences get() {
        // Builds a fresh wrapper per call, so callers never share a Preferences object.
        return new Preferences(settingsProvider.get());
    }

    public static PreferencesProvider create(Provider<KeyValueStorage> settingsProvider) {
        return new PreferencesProvider(settingsProvider);
    }
}
