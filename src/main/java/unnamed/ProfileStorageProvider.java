/*
 * Dagger factory that creates a new ProfileStorage on each get(). The key-value storage and the
 * phone number cache are resolved immediately, and the PhoneFactory is wrapped in a Lazy.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class ProfileStorageProvider implements Factory<ProfileStorage> {
    private final Provider<KeyValueStorage> preferenceStoreProvider;
    private final Provider<PhoneFactory> phoneFactoryProvider;
    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;

    public ProfileStorageProvider(
            Provider<KeyValueStorage> preferenceStoreProvider,
            Provider<PhoneFactory> phoneFactoryProvider,
            Provider<PhoneNumberCache> phoneNumberCacheProvider
    ) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    }

    @Override
    public final ProfileStorage get() {
        Provider<KeyValueStorage> preferenceStoreProvider = this.preferenceStoreProvider;
        Provider<PhoneFactory> phoneFactoryProvider = this.phoneFactoryProvider;
        Provider<PhoneNumberCache> phoneNumberCacheProvider = this.phoneNumberCacheProvider;

        KeyValueStorage keyValueStorage = preferenceStoreProvider.get();
        PhoneNumberCache phoneNumberCache = phoneNumberCacheProvider.get();

        // DoubleCheck.lazy calls phoneFactoryProvider.get() only on the first Lazy.get() and
        // returns that same instance afterwards, so each ProfileStorage resolves the factory at
        // most once.
        Lazy<PhoneFactory> lazyPhoneFactory = DoubleCheck.lazy(phoneFactoryProvider);
        return new ProfileStorage(keyValueStorage, lazyPhoneFactory, phoneNumberCache);
    }
}
