/*
 * Creates a SharedPrefsUpdater on each get call from two injected providers, one for SQLUtils and
 * one for SharedPreferences, both read at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class SharedPrefsUpdaterFactory implements Factory<SharedPrefsUpdater> {
    private final Provider<SQLUtils> sqlUtils;
    private final Provider<SharedPreferences> sharedPreferences;

    private SharedPrefsUpdaterFactory(Provider<SQLUtils> sqlUtils, Provider<SharedPreferences> sharedPreferences) {
        this.sqlUtils = sqlUtils;
        this.sharedPreferences = sharedPreferences;
    }

    public static SharedPrefsUpdaterFactory create(Provider<SQLUtils> sqlUtils, Provider<SharedPreferences> sharedPreferences) {
        return new SharedPrefsUpdaterFactory(sqlUtils, sharedPreferences);
    }

    /**
     * Providers are queried in argument order. A new updater is returned each time, so sharing one
     * instance depends on how the component scopes this binding.
     */
    @Override
    public final SharedPrefsUpdater get() {
        return new SharedPrefsUpdater(this.sqlUtils.get(), this.sharedPreferences.get());
    }
}
