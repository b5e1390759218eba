/*
 * Dagger factory that hands out a new ContactPhoneMapper on each get call, pulling the
 * EndpointFactory from its provider each time. The constructor is private, so the static of method
 * is the only way to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPhoneMapperFactory implements Factory<ContactPhoneMapper>
{
    private final Provider<EndpointFactory> avatarResolverProvider;

    private ContactPhoneMapperFactory(Provider<EndpointFactory> avatarResolverProvider)
    {
        this.avatarResolverProvider = avatarResolverProvider;
    }

    public static ContactPhoneMapperFactory of(Provider<EndpointFactory> avatarResolverProvider)
    {
        return new ContactPhoneMapperFactory(avatarResolverProvider);
    }

    @Override
    public final ContactPhoneMapper get()
    {
        return new ContactPhoneMapper(avatarResolverProvider.get());
    }
}
