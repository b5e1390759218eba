/*
 * Dagger factory that builds a TicketingRepository from five providers: ticket repository,
 * ticketing API client, flow storage, flow cache and DeferredFactory. Each get asks every provider
 * for an instance and passes them in that order, so the repository receives whatever storage and
 * cache those providers hand out at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateTicketUseCaseFactory implements Factory<TicketingRepository> {
    private final Provider<TicketRepository> ticketRepositoryProvider;
    private final Provider<TicketCreationFlowStorage> flowStorageProvider;
    private final Provider<TicketCreationFlowCache> ticketCacheProvider;
    private final Provider<TicketingApiClient> ticketApiProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    /**
     * Parameters come in repository, API, storage, cache, deferred order, which differs from the
     * field declaration order; they are matched by position, so callers must follow this
     * signature.
     */
    public static CreateTicketUseCaseFactory create(Provider<TicketRepository> ticketRepositoryProvider,
        Provider<TicketingApiClient> ticketApiProvider,
        Provider<TicketCreationFlowStorage> flowStorageProvider,
        Provider<TicketCreationFlowCache> ticketCacheProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        return new CreateTicketUseCaseFactory(ticketRepositoryProvider,
            ticketApiProvider,
            flowStorageProvider,
            ticketCacheProvider,
            deferredFactoryProvider);
    }

    private CreateTicketUseCaseFactory(Provider<TicketRepository> ticketRepositoryProvider,
        Provider<TicketingApiClient> ticketApiProvider,
        Provider<TicketCreationFlowStorage> flowStorageProvider,
        Provider<TicketCreationFlowCache> ticketCacheProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.ticketApiProvider = ticketApiProvider;
        this.flowStorageProvider = flowStorageProvider;
        this.ticketCacheProvider = ticketCacheProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public TicketingRepository get() {
        // Providers are read here and not at creation, so each repository gets new or shared
        // instances as each provider decides.
        return new TicketingRepository(this.ticketRepositoryProvider.get(),
            this.ticketApiProvider.get(),
            this.flowStorageProvider.get(),
            this.ticketCacheProvider.get(),
            this.deferredFactoryProvider.get());
    }
}
