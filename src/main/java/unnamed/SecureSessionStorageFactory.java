/*
 * Dagger factory that builds a new SecureSessionStorage on each get, using two SharedPreferences
 * providers and a deferred factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class SecureSessionStorageFactory implements Factory<SecureSessionStorage> {

    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SharedPreferences> presetPrefsProvider;
    /**
     * Supplies the store that SecureSessionStorage uses as securePrefs, which holds the PIN, salt,
     * flags and retry count.
     */
    private final Provider<SharedPreferences> primaryPrefsProvider;

    private SecureSessionStorageFactory(Provider<SharedPreferences> primaryPrefsProvider, Provider<SharedPreferences> presetPrefsProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.primaryPrefsProvider = primaryPrefsProvider;
        this.presetPrefsProvider = presetPrefsProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SecureSessionStorageFactory create(Provider<SharedPreferences> primaryPrefsProvider, Provider<SharedPreferences> presetPrefsProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        return new SecureSessionStorageFactory(primaryPrefsProvider, presetPrefsProvider, deferredFactoryProvider);
    }

    @Override
    public SecureSessionStorage get() {
        // The argument order matters. Both preference providers have the same type, so swapping
        // them would still compile but would send the secure values to the preset store.
        return new SecureSessionStorage(this.primaryPrefsProvider.get(), this.presetPrefsProvider.get(), this.deferredFactoryProvider.get());
    }
}
