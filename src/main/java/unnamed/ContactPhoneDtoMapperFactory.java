/*
 * Dagger factory for ContactPhoneDtoMapper; its constructor is private, so it is created through
 * the static of method. Each get call resolves the phone number resolver and the avatar mapper
 * from their providers at that moment and wraps them in a new mapper, so the factory itself caches
 * nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPhoneDtoMapperFactory implements Factory<ContactPhoneDtoMapper>
{
    private final Provider<PhoneNumberResolver> normalizerProvider;
    private final Provider<ContactPhoneMapper> avatarMapperProvider;

    private ContactPhoneDtoMapperFactory(Provider<PhoneNumberResolver> normalizerProvider,
                                         Provider<ContactPhoneMapper> avatarMapperProvider)
    {
        this.normalizerProvider = normalizerProvider;
        this.avatarMapperProvider = avatarMapperProvider;
    }

    public static ContactPhoneDtoMapperFactory of(Provider<PhoneNumberResolver> normalizerProvider,
                                                  Provider<ContactPhoneMapper> avatarMapperProvider)
    {
        return new ContactPhoneDtoMapperFactory(normalizerProvider, avatarMapperProvider);
    }

    @Override
    public final ContactPhoneDtoMapper get()
    {
        return new ContactPhoneDtoMapper(normalizerProvider.get(), avatarMapperProvider.get());
    }
}
