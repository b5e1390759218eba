/*
 * Dagger factory that builds a new ContactsApiClient on every get call from the client supplied by
 * its provider. The constructor is private, so the static of method is the only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.neo.core.Neo;

public final class ContactsApiClientFactory implements Factory<ContactsApiClient>
{
    private final Provider<Neo> neoProvider;

    private ContactsApiClientFactory(Provider<Neo> neoProvider)
    {
        this.neoProvider = neoProvider;
    }

    public static ContactsApiClientFactory of(Provider<Neo> neoProvider)
    {
        return new ContactsApiClientFactory(neoProvider);
    }

    @Override
    public final ContactsApiClient get()
    {
        return new ContactsApiClient(neoProvider.get());
    }
}
