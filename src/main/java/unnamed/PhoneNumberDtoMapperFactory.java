/*
 * Dagger factory that assembles a PhoneNumberDtoMapper from three providers. The constructor is
 * private, so code obtains the factory through the static of method, which only stores the
 * providers. Every get call resolves the phone factory, the number resolver and the avatar mapper
 * in that order and passes them to a new mapper. The factory holds no instances of its own, so any
 * sharing of those dependencies comes from their bindings.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class PhoneNumberDtoMapperFactory implements Factory<PhoneNumberDtoMapper>
{
    private final Provider<PhoneFactory> phoneFactoryProvider;
    private final Provider<PhoneNumberResolver> normalizerProvider;
    private final Provider<ContactPhoneMapper> avatarMapperProvider;

    private PhoneNumberDtoMapperFactory(Provider<PhoneFactory> phoneFactoryProvider,
                                        Provider<PhoneNumberResolver> normalizerProvider,
                                        Provider<ContactPhoneMapper> avatarMapperProvider)
    {
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.normalizerProvider = normalizerProvider;
        this.avatarMapperProvider = avatarMapperProvider;
    }

    public static PhoneNumberDtoMapperFactory of(Provider<PhoneFactory> phoneFactoryProvider,
                                                 Provider<PhoneNumberResolver> normalizerProvider,
                                                 Provider<ContactPhoneMapper> avatarMapperProvider)
    {
        return new PhoneNumberDtoMapperFactory(phoneFactoryProvider,
                                               normalizerProvider,
                                               avatarMapperProvider);
    }

    @Override
    public final PhoneNumberDtoMapper get()
    {
        return new PhoneNumberDtoMapper(phoneFactoryProvider.get(),
                                        normalizerProvider.get(),
                                        avatarMapperProvider.get());
    }
}
