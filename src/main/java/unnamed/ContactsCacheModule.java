/*
 * Dagger factory that assembles a new ContactsCache on every get() from six collaborators: ORMLite
 * contact storage, a cache storage, three mappers and a job event listener. Each dependency is
 * pulled from its own provider at call time, so sharing between caches depends only on how those
 * providers are scoped. Instances are made only through the static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.contacts.storage.ContactCacheStorage;

public final class ContactsCacheModule implements Factory<ContactsCache> {
    private final ProvidesModule module;
    private final Provider<ContactOrmLiteStorage> contactOrmLiteStorageProvider;
    private final Provider<ContactCacheStorage> contactCacheStorageProvider;
    private final Provider<ContactDOToDomainMapper> contactDOToDomainMapperProvider;
    private final Provider<ContactDOMapper> contactDOMapperProvider;
    private final Provider<ContactSnapshotDOMapper> contactSnapshotDOMapperProvider;
    private final Provider<JobEventListener> jobEventListenerProvider;

    private ContactsCacheModule(ProvidesModule module2, Provider<ContactOrmLiteStorage> contactOrmLiteStorageProvider2, Provider<ContactCacheStorage> contactCacheStorageProvider2, Provider<ContactDOToDomainMapper> contactDOToDomainMapperProvider2, Provider<ContactDOMapper> contactDOMapperProvider2, Provider<ContactSnapshotDOMapper> contactSnapshotDOMapperProvider2, Provider<JobEventListener> jobEventListenerProvider2) {
        this.module = module2;
        this.contactOrmLiteStorageProvider = contactOrmLiteStorageProvider2;
        this.contactCacheStorageProvider = contactCacheStorageProvider2;
        this.contactDOToDomainMapperProvider = contactDOToDomainMapperProvider2;
        this.contactDOMapperProvider = contactDOMapperProvider2;
        this.contactSnapshotDOMapperProvider = contactSnapshotDOMapperProvider2;
        this.jobEventListenerProvider = jobEventListenerProvider2;
    }

    @Override
    public ContactsCache get() {
        // Providers are called left to right in constructor-argument order, so any side effects of
        // resolving them happen in that order. The checkNotNull wraps a freshly built object and
        // so cannot trip, and a null from a provider is not caught here but goes straight into the
        // ContactsCache constructor.
        return Preconditions.checkNotNull(new ContactsCache(this.contactOrmLiteStorageProvider.get(), this.contactCacheStorageProvider.get(), this.contactDOToDomainMapperProvider.get(), this.contactDOMapperProvider.get(), this.contactSnapshotDOMapperProvider.get(), this.jobEventListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments must stay in the same order as the private constructor, which stores each provider
     * in the matching field; a swap of two same-typed providers would compile but miswire.
     */
    public static ContactsCacheModule create(ProvidesModule module2, Provider<ContactOrmLiteStorage> contactOrmLiteStorageProvider2, Provider<ContactCacheStorage> contactCacheStorageProvider2, Provider<ContactDOToDomainMapper> contactDOToDomainMapperProvider2, Provider<ContactDOMapper> contactDOMapperProvider2, Provider<ContactSnapshotDOMapper> contactSnapshotDOMapperProvider2, Provider<JobEventListener> jobEventListenerProvider2) {
        return new ContactsCacheModule(module2, contactOrmLiteStorageProvider2, contactCacheStorageProvider2, contactDOToDomainMapperProvider2, contactDOMapperProvider2, contactSnapshotDOMapperProvider2, jobEventListenerProvider2);
    }
}
