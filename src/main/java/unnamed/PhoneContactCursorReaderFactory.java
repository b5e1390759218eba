/*
 * Dagger factory for PhoneContactCursorReader. Its constructor is private, so it is created
 * through the static of method, which stores the three providers. Each get call resolves the phone
 * factory, the endpoint factory and the number cache in that order and builds a new reader. A
 * reader keeps the bound cursor and its column indices as state, so readers from separate get
 * calls never share that state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class PhoneContactCursorReaderFactory implements Factory<PhoneContactCursorReader>
{
    private final Provider<PhoneFactory> phoneFactoryProvider;
    private final Provider<EndpointFactory> avatarResolverProvider;
    private final Provider<PhoneNumberCache> phoneNumberCacheProvider;

    private PhoneContactCursorReaderFactory(Provider<PhoneFactory> phoneFactoryProvider, Provider<EndpointFactory> avatarResolverProvider, Provider<PhoneNumberCache> phoneNumberCacheProvider)
    {
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.avatarResolverProvider = avatarResolverProvider;
        this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    }

    public static PhoneContactCursorReaderFactory of(Provider<PhoneFactory> phoneFactoryProvider, Provider<EndpointFactory> avatarResolverProvider, Provider<PhoneNumberCache> phoneNumberCacheProvider)
    {
        return new PhoneContactCursorReaderFactory(phoneFactoryProvider, avatarResolverProvider, phoneNumberCacheProvider);
    }

    @Override
    public final PhoneContactCursorReader get()
    {
        return new PhoneContactCursorReader(phoneFactoryProvider.get(), avatarResolverProvider.get(), phoneNumberCacheProvider.get());
    }
}
