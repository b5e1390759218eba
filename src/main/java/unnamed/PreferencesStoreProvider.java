/*
 * Dagger factory that wraps the SharedPreferences from its provider in a new
 * PreferencesStagingVersionStore on every get. The constructor is private, so create is the entry
 * point. Stores built from the same preferences write the same key.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory<PreferencesStagingVersionStore> {

    private final Provider<SharedPreferences> preferencesProvider;

    private PreferencesStoreProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreProvider create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreProvider(preferencesProvider);
    }

    @Override
    public final PreferencesStagingVersionStore get() {

        return new PreferencesStagingVersionStore(preferencesProvider.get());
    }
}
