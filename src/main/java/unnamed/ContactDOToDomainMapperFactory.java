/*
 * Dagger factory for ContactDOToDomainMapper. The private constructor is reached only through
 * create, which stores four providers. Each get reads one value from every provider and passes
 * them in constructor order: phone factory, number resolver, endpoint factory, cache.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

/**
 * Each get() takes a current value from every Provider and builds a new mapper.
 */
public final class ContactDOToDomainMapperFactory implements Factory<ContactDOToDomainMapper> {
    /**
     * Supplies the EndpointFactory that builds avatar endpoints for phones with a user id.
     */
    private final Provider<EndpointFactory> avatarUrlResolverProvider;
    /**
     * Supplies the cache handed to every rebuilt Contact.
     */
    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;
    private final Provider<PhoneFactory> phoneFactoryProvider;
    private final Provider<PhoneNumberResolver> phoneFormatterProvider;

    private ContactDOToDomainMapperFactory(Provider<PhoneFactory> provider, Provider<PhoneNumberResolver> provider2, Provider<EndpointFactory> provider3, Provider<PhoneNumberCache> provider4) {
        this.phoneFactoryProvider = provider;
        this.phoneFormatterProvider = provider2;
        this.avatarUrlResolverProvider = provider3;
        this.phoneNumberCacheProvider = provider4;
    }

    public static ContactDOToDomainMapperFactory create(Provider<PhoneFactory> provider, Provider<PhoneNumberResolver> provider2, Provider<EndpointFactory> provider3, Provider<PhoneNumberCache> provider4) {
        return new ContactDOToDomainMapperFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final ContactDOToDomainMapper get() {
        return new ContactDOToDomainMapper(this.phoneFactoryProvider.get(), this.phoneFormatterProvider.get(), this.avatarUrlResolverProvider.get(), this.phoneNumberCacheProvider.get());
    }
}
