/*
 * Dagger factory that builds a new TicketingApiClient on each get call, taking a Neo and a
 * DeferredFactory from their providers at that moment rather than when the factory is created.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketingApiClientFactory implements Factory<TicketingApiClient> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<Neo> neoProvider;

    private TicketingApiClientFactory(Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.neoProvider = neoProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * The constructor is private, so this is the only way to make a factory; it just stores the
     * providers and does not call them.
     */
    public static TicketingApiClientFactory create(Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        return new TicketingApiClientFactory(neoProvider, deferredFactoryProvider);
    }

    @Override
    public final TicketingApiClient get() {
        return new TicketingApiClient(this.neoProvider.get(), this.deferredFactoryProvider.get());
    }
}
