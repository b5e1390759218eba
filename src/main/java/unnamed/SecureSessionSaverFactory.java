/*
 * Dagger factory that builds a new SecureSessionSaver on each get, using the preference store its
 * provider supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionSaverFactory implements Factory<SecureSessionSaver> {

    private final Provider<PreferenceStore> preferenceStoreProvider;

    private SecureSessionSaverFactory(Provider<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static SecureSessionSaverFactory create(Provider<PreferenceStore> preferenceStoreProvider) {
        return new SecureSessionSaverFactory(preferenceStoreProvider);
    }

    @Override
    public SecureSessionSaver get() {
        // The factory sits in the same package, so it can reach the saver's package-private
        // constructor.
        return new SecureSessionSaver(this.preferenceStoreProvider.get());
    }
}
