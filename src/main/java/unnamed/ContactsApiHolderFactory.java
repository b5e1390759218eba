/*
 * Dagger factory that builds a new ContactsApiHolder on each get call around the KeyValueStorage
 * taken from its provider. The constructor is private, so the static of method is the only way to
 * create the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsApiHolderFactory implements Factory<ContactsApiHolder>
{
    private final Provider<KeyValueStorage> keyValueStorageProvider;

    private ContactsApiHolderFactory(Provider<KeyValueStorage> keyValueStorageProvider)
    {
        this.keyValueStorageProvider = keyValueStorageProvider;
    }

    public static ContactsApiHolderFactory of(Provider<KeyValueStorage> keyValueStorageProvider)
    {
        return new ContactsApiHolderFactory(keyValueStorageProvider);
    }

    @Override
    public final ContactsApiHolder get()
    {
        return new ContactsApiHolder(keyValueStorageProvider.get());
    }
}
