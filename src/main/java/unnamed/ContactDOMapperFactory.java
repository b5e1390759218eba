package unnamed;

/**
 * Each get() builds a new ContactDOMapper from the values the two mlg instances currently return.
 */
public final class ContactDOMapperFactory implements mdq<ContactDOMapper> {
    private final mlg<ContactPhoneDOMapper> contactPhoneMapperProvider;
    private final mlg<ContactFormatter> normalizerProvider;

    private ContactDOMapperFactory(mlg<ContactPhoneDOMapper> provider, mlg<ContactFormatter> provider2) {
        this.contactPhoneMapperProvider = provider;
        this.normalizerProvider = provider2;
    }

    public static ContactDOMapperFactory create(mlg<ContactPhoneDOMapper> provider, mlg<ContactFormatter> provider2) {
        return new ContactDOMapperFactory(provider, provider2);
    }

    @Override
    public final ContactDOMapper get() {
        return new ContactDOMapper(this.contactPhoneMapperProvider.get(), this.normalizerProvider.get());
    }
}
