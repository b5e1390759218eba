package unnamed;

import com.elrefen.contacts.storage.ContactCacheStorage;

/**
 * Shared singleton factory. Each get() returns a new ContactCacheStorage instance.
 */
public final class ContactCacheStorageFactory implements mdq<ContactCacheStorage> {
    private static final ContactCacheStorageFactory INSTANCE = new ContactCacheStorageFactory();

    public static ContactCacheStorageFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ContactCacheStorage get() {
        return new ContactCacheStorage();
    }
}
