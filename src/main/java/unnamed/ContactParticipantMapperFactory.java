/*
 * Dagger factory that builds a ContactParticipantMapper from a PhoneNumberCache provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactParticipantMapperFactory implements Factory<ContactParticipantMapper> {
    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;

    private ContactParticipantMapperFactory(Provider<PhoneNumberCache> provider) {
        phoneNumberCacheProvider = provider;
    }

    public static ContactParticipantMapperFactory create(Provider<PhoneNumberCache> provider) {
        return new ContactParticipantMapperFactory(provider);
    }

    @Override
    public final ContactParticipantMapper get() {
        Provider<PhoneNumberCache> provider = phoneNumberCacheProvider;
        // A new mapper is built on every call; whether the cache is shared depends on the
        // provider's scope.
        return new ContactParticipantMapper(provider.get());
    }
}
