/*
 * Dagger factory that assembles a LegacyTicketingRepository from three providers: API client,
 * deferred factory and storage. Instances come only from create(), and each get() asks every
 * provider anew.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyTicketingRepositoryFactory implements Factory<LegacyTicketingRepository> {
    private final Provider<LegacyTicketingApiClient> legacyTicketingApiClientProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    /**
     * Whether repositories share storage depends on this provider; the storage factory shown
     * returns a new instance per call.
     */
    private final Provider<LegacyTicketingStorage> storageProvider;

    private LegacyTicketingRepositoryFactory(Provider<LegacyTicketingApiClient> legacyTicketingApiClientProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<LegacyTicketingStorage> storageProvider) {
        this.legacyTicketingApiClientProvider = legacyTicketingApiClientProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final LegacyTicketingRepository get() {
        // Arguments follow the repository constructor's order: client, deferred factory, storage.
        return new LegacyTicketingRepository((LegacyTicketingApiClient) this.legacyTicketingApiClientProvider.get(), (DeferredFactory) this.deferredFactoryProvider.get(), (LegacyTicketingStorage) this.storageProvider.get());
    }

    public static LegacyTicketingRepositoryFactory create(Provider<LegacyTicketingApiClient> legacyTicketingApiClientProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<LegacyTicketingStorage> storageProvider) {
        return new LegacyTicketingRepositoryFactory(legacyTicketingApiClientProvider, deferredFactoryProvider, storageProvider);
    }
}
