/*
 * Dagger factory that wraps the provided KeyValueStorage in a new PhoneBookStorage on each get. It
 * must sit in the same package because the PhoneBookStorage constructor is package-private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneBookStorageFactory implements Factory<PhoneBookStorage> {
    private final Provider<KeyValueStorage> preferencesProvider;

    private PhoneBookStorageFactory(Provider<KeyValueStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final PhoneBookStorage get() {
        return new PhoneBookStorage(preferencesProvider.get());
    }

    public static PhoneBookStorageFactory create(Provider<KeyValueStorage> preferencesProvider) {
        return new PhoneBookStorageFactory(preferencesProvider);
    }
}
