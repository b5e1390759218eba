/*
 * Dagger factory for ContactDeltaMapper: of stores the provider, and each get call pulls a
 * ContactDtoMapper from it and builds a new mapper, so any sharing of the inner mapper is decided
 * by the provider's binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactDeltaMapperFactory implements Factory<ContactDeltaMapper>
{
    private final Provider<ContactDtoMapper> contactMapperProvider;

    private ContactDeltaMapperFactory(Provider<ContactDtoMapper> contactMapperProvider)
    {
        this.contactMapperProvider = contactMapperProvider;
    }

    public static ContactDeltaMapperFactory of(Provider<ContactDtoMapper> contactMapperProvider)
    {
        return new ContactDeltaMapperFactory(contactMapperProvider);
    }
    
    @Override
    public final ContactDeltaMapper get()
    {
        return new ContactDeltaMapper(contactMapperProvider.get());
    }
}
