/*
 * Dagger factory that wraps whatever SharedPreferences its provider yields in a new
 * PreferenceStore on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private PreferenceStoreFactory(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferencesProvider = sharedPreferences;
    }

    /**
     * Static create is the only entry point, since the constructor is private.
     */
    public static PreferenceStoreFactory create(Provider<SharedPreferences> sharedPref) {
        return new PreferenceStoreFactory(sharedPref);
    }

    @Override
    public final PreferenceStore get() {
        return new PreferenceStore(this.sharedPreferencesProvider.get());
    }
}
