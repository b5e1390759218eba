package unnamed;

import com.elrefen.phone.PhoneFactory;

/**
 * Each get() takes a current value from every mlg and builds a new mapper.
 */
public final class ContactDOToDomainMapperFactory implements mdq<ContactDOToDomainMapper> {
    private final mlg<EndpointFactory> avatarUrlResolverProvider;
    private final mlg<PhoneNumberCache> phoneNumberCacheProvider;
    private final mlg<PhoneFactory> phoneFactoryProvider;
    private final mlg<PhoneNumberResolver> phoneFormatterProvider;

    /**
     * The parameter order matches the ContactDOToDomainMapper constructor: phone factory,
     * formatter, endpoint factory, number cache. Swapping same-typed arguments would not compile.
     */
    private ContactDOToDomainMapperFactory(mlg<PhoneFactory> provider, mlg<PhoneNumberResolver> provider2, mlg<EndpointFactory> provider3, mlg<PhoneNumberCache> provider4) {
        this.phoneFactoryProvider = provider;
        this.phoneFormatterProvider = provider2;
        this.avatarUrlResolverProvider = provider3;
        this.phoneNumberCacheProvider = provider4;
    }

    public static ContactDOToDomainMapperFactory create(mlg<PhoneFactory> provider, mlg<PhoneNumberResolver> provider2, mlg<EndpointFactory> provider3, mlg<PhoneNumberCache> provider4) {
        return new ContactDOToDomainMapperFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final ContactDOToDomainMapper get() {
        return new ContactDOToDomainMapper(this.phoneFactoryProvider.get(), this.phoneFormatterProvider.get(), this.avatarUrlResolverProvider.get(), this.phoneNumberCacheProvider.get());
    }
}
