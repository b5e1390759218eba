/*
 * Dagger factory that assembles ContactDtoMapper from two providers. The constructor is private,
 * so the static of method is the only way to create the factory. Each get call asks both providers
 * again and returns a new mapper; whether the phone mapper and cache are shared depends on their
 * own bindings.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactDtoMapperFactory implements Factory<ContactDtoMapper>
{
    private final Provider<PhoneNumberDtoMapper> phoneMapperProvider;
    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;

    private ContactDtoMapperFactory(Provider<PhoneNumberDtoMapper> phoneMapperProvider,
                                    Provider<PhoneNumberCache> phoneNumberCacheProvider)
    {
        this.phoneMapperProvider = phoneMapperProvider;
        this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    }

    public static ContactDtoMapperFactory of(Provider<PhoneNumberDtoMapper> phoneMapperProvider,
                                             Provider<PhoneNumberCache> phoneNumberCacheProvider)
    {
        return new ContactDtoMapperFactory(phoneMapperProvider, phoneNumberCacheProvider);
    }

    @Override
    public final ContactDtoMapper get()
    {
        return new ContactDtoMapper(phoneMapperProvider.get(), phoneNumberCacheProvider.get());
    }
}
