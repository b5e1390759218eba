/*
 * Dagger factory that builds a new ActiveNotificationStore on each get(), taking the
 * SharedPreferences from the injected provider at that moment rather than when the factory is
 * created.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveNotificationStoreFactory implements Factory<ActiveNotificationStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    private ActiveNotificationStoreFactory(Provider<SharedPreferences> sharedPreferences) {
        this.preferencesProvider = sharedPreferences;
    }

    public static ActiveNotificationStoreFactory create(Provider<SharedPreferences> sharedPreferences) {
        return new ActiveNotificationStoreFactory(sharedPreferences);
    }

    @Override
    public final ActiveNotificationStore get() {
        Provider provider = this.preferencesProvider;
        // Each call gives a separate store; stores over the same preferences share stored data but
        // not their locks.
        ActiveNotificationStore activeNotificationStore = new ActiveNotificationStore((SharedPreferences) provider.get());
        return activeNotificationStore;
    }
}
