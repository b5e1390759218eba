/*
 * Dagger factory, reachable only through create, that builds a new UserSettingsStorage from fresh
 * provider values on each get(). It keeps nothing between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class UserSettingsStorageFactory implements Factory<UserSettingsStorage> {
    private final Provider<JobDispatcher> jobDispatcherProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The parameter order is SharedPreferences first and JobDispatcher second. This is the reverse
     * of the field declarations, but it matches create and the UserSettingsStorage constructor.
     */
    private UserSettingsStorageFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public final UserSettingsStorage get() {
        Provider<SharedPreferences> provider = this.sharedPreferencesProvider;
        Provider<JobDispatcher> provider2 = this.jobDispatcherProvider;
        // SharedPreferences comes first and JobDispatcher second. UserSettingsStorage rejects
        // null for either, so both providers must yield non-null values.
        return new UserSettingsStorage(provider.get(), provider2.get());
    }

    /**
     * Only stores the two providers. Neither is called until get().
     */
    public static UserSettingsStorageFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        return new UserSettingsStorageFactory(sharedPreferencesProvider, jobDispatcherProvider);
    }
}
