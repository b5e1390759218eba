/*
 * Dagger factory for PhoneNumberResolver. create stores a PhoneFactory provider and a
 * PhoneNumberCache provider, and each get call reads both and builds a new resolver.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class PhoneNumberResolverFactory implements Factory<PhoneNumberResolver> {
    private final Provider<PhoneFactory> phoneFactoryProvider;

    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;

    /**
     * Private, so instances come only from create.
     */
    private PhoneNumberResolverFactory(Provider<PhoneFactory> phoneFactoryProvider, Provider<PhoneNumberCache> phoneNumberCacheProvider) {
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    }

    @Override
    public PhoneNumberResolver get() {
        // The providers are read here, at each get call, not when the factory is built.
        return new PhoneNumberResolver(this.phoneFactoryProvider.get(), this.phoneNumberCacheProvider.get());
    }

    public static PhoneNumberResolverFactory create(Provider<PhoneFactory> phoneFactoryProvider, Provider<PhoneNumberCache> phoneNumberCacheProvider) {
        return new PhoneNumberResolverFactory(phoneFactoryProvider, phoneNumberCacheProvider);
    }
}
