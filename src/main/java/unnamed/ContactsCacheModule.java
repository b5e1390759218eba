package unnamed;

import dagger.internal.Preconditions;

import com.elrefen.contacts.storage.ContactCacheStorage;

/**
 * Builds a new ContactsCache on every get from six providers. Nothing is cached in this module.
 */
public final class ContactsCacheModule implements mdq<ContactsCache> {
    private final ProvidesModule module;
    private final mlg<ContactOrmLiteStorage> contactOrmLiteStorageProvider;
    private final mlg<ContactCacheStorage> contactCacheStorageProvider;
    private final mlg<ContactDOToDomainMapper> contactDOToDomainMapperProvider;
    private final mlg<ContactDOMapper> contactDOMapperProvider;
    private final mlg<ContactDOMapper2> contactDOMapper2Provider;
    private final mlg<JobEventListener> jobEventListenerProvider;

    private ContactsCacheModule(ProvidesModule module2, mlg<ContactOrmLiteStorage> contactOrmLiteStorageProvider2, mlg<ContactCacheStorage> contactCacheStorageProvider2, mlg<ContactDOToDomainMapper> contactDOToDomainMapperProvider2, mlg<ContactDOMapper> contactDOMapperProvider2, mlg<ContactDOMapper2> contactDOMapper2Provider2, mlg<JobEventListener> jobEventListenerProvider2) {
        this.module = module2;
        this.contactOrmLiteStorageProvider = contactOrmLiteStorageProvider2;
        this.contactCacheStorageProvider = contactCacheStorageProvider2;
        this.contactDOToDomainMapperProvider = contactDOToDomainMapperProvider2;
        this.contactDOMapperProvider = contactDOMapperProvider2;
        this.contactDOMapper2Provider = contactDOMapper2Provider2;
        this.jobEventListenerProvider = jobEventListenerProvider2;
    }

    @Override
    public ContactsCache get() {
        // Providers are resolved in the ContactsCache constructor order: ORM storage, cache
        // storage, domain mapper, the two DO mappers, then the job listener. The two DO mappers
        // have distinct types, so swapping them will not compile.
        return Preconditions.checkNotNull(new ContactsCache(this.contactOrmLiteStorageProvider.get(), this.contactCacheStorageProvider.get(), this.contactDOToDomainMapperProvider.get(), this.contactDOMapperProvider.get(), this.contactDOMapper2Provider.get(), this.jobEventListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers. Resolution waits until get.
     */
    public static ContactsCacheModule create(ProvidesModule module2, mlg<ContactOrmLiteStorage> contactOrmLiteStorageProvider2, mlg<ContactCacheStorage> contactCacheStorageProvider2, mlg<ContactDOToDomainMapper> contactDOToDomainMapperProvider2, mlg<ContactDOMapper> contactDOMapperProvider2, mlg<ContactDOMapper2> contactDOMapper2Provider2, mlg<JobEventListener> jobEventListenerProvider2) {
        return new ContactsCacheModule(module2, contactOrmLiteStorageProvider2, contactCacheStorageProvider2, contactDOToDomainMapperProvider2, contactDOMapperProvider2, contactDOMapper2Provider2, jobEventListenerProvider2);
    }
}
