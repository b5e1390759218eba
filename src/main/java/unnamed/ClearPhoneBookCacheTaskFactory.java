/*
 * Dagger factory that builds a new ClearPhoneBookCacheTask on each get, pulling the repository,
 * contacts cache and contacts gateway from their providers at that moment rather than when the
 * factory is built. The constructor is private, so the factory is obtained only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearPhoneBookCacheTaskFactory implements Factory<ClearPhoneBookCacheTask> {
    private final Provider<PhoneBookRepository> repositoryProvider;
    private final Provider<ContactsCache> contactsCacheProvider;
    private final Provider<ContactsApiGateway> contactsStorageProvider;

    private ClearPhoneBookCacheTaskFactory(Provider<PhoneBookRepository> repositoryProvider, Provider<ContactsCache> contactsCacheProvider, Provider<ContactsApiGateway> contactsStorageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contactsCacheProvider = contactsCacheProvider;
        this.contactsStorageProvider = contactsStorageProvider;
    }

    @Override
    public final ClearPhoneBookCacheTask get() {
        // Each call asks all three providers again, so whether tasks share instances depends on
        // how those providers are scoped.
        return new ClearPhoneBookCacheTask(repositoryProvider.get(), contactsCacheProvider.get(), contactsStorageProvider.get());
    }

    public static ClearPhoneBookCacheTaskFactory create(Provider<PhoneBookRepository> repositoryProvider, Provider<ContactsCache> contactsCacheProvider, Provider<ContactsApiGateway> contactsStorageProvider) {
        return new ClearPhoneBookCacheTaskFactory(repositoryProvider, contactsCacheProvider, contactsStorageProvider);
    }
}
