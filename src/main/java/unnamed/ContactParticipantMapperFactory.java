package unnamed;

/**
 * Each get call builds a new ContactParticipantMapper, reading the phone number cache from its
 * provider at that moment.
 */
public final class ContactParticipantMapperFactory implements mdq<ContactParticipantMapper> {
    private final mlg<PhoneNumberCache> phoneNumberCacheProvider;

    private ContactParticipantMapperFactory(mlg<PhoneNumberCache> provider) {
        phoneNumberCacheProvider = provider;
    }

    public static ContactParticipantMapperFactory create(mlg<PhoneNumberCache> provider) {
        return new ContactParticipantMapperFactory(provider);
    }

    @Override
    public final ContactParticipantMapper get() {
        mlg<PhoneNumberCache> provider = phoneNumberCacheProvider;
        return new ContactParticipantMapper(provider.get());
    }
}
