/*
 * Dagger factory for TicketCreationFlowStorage: create wraps a DeferredFactory provider, and each
 * get asks that provider for a factory and builds a new storage around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketCreationFlowStorageFactory implements Factory<TicketCreationFlowStorage> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public static TicketCreationFlowStorageFactory create(Provider<DeferredFactory> deferredFactoryProvider) {
        return new TicketCreationFlowStorageFactory(deferredFactoryProvider);
    }

    @Override
    public TicketCreationFlowStorage get() {
        // The provider is consulted on each get, not when the factory is created.
        return new TicketCreationFlowStorage(this.deferredFactoryProvider.get());
    }

    private TicketCreationFlowStorageFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }
}
