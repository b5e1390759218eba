/*
 * Dagger factory with no dependencies: getInstance hands out one shared factory, and each get
 * builds a new ContactCacheStorage.
 */
package unnamed;

import dagger.internal.Factory;
import com.elrefen.contacts.storage.ContactCacheStorage;

public final class ContactCacheStorageFactory implements Factory<ContactCacheStorage> {
    private static final ContactCacheStorageFactory INSTANCE = new ContactCacheStorageFactory();

    public static ContactCacheStorageFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ContactCacheStorage get() {
        return new ContactCacheStorage();
    }
}
