/*
 * Dagger factory that builds a new ChangeEndpoint on each get(), pulling one instance from each of
 * its four providers at that moment. Whether those instances are shared between endpoints depends
 * on how the providers are scoped, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEndpointFactory implements Factory<ChangeEndpoint> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private final Provider<LoginSessionReceiver> loginSessionReceiverProvider;
    /**
     * Despite its name, this field holds the ContextUtils provider that fills the third
     * constructor argument.
     */
    private final Provider<ContextUtils> fileUtilsProvider;
    private final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;

    public ChangeEndpointFactory(Provider<DeferredFactory> deferred,
                                 Provider<LoginSessionReceiver> login,
                                 Provider<ContextUtils> file,
                                 Provider<EndpointConfigRepository> config) {
        this.deferredFactoryProvider = deferred;
        this.loginSessionReceiverProvider = login;
        this.fileUtilsProvider = file;
        this.endpointConfigRepositoryProvider = config;
    }

    @Override
    public final ChangeEndpoint get() {
        final Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
        final Provider<LoginSessionReceiver> loginSessionReceiverProvider = this.loginSessionReceiverProvider;
        final Provider<ContextUtils> fileUtilsProvider = this.fileUtilsProvider;
        final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider = this.endpointConfigRepositoryProvider;
        // The providers are read in the order ChangeEndpoint expects: deferred factory, login
        // session receiver, ContextUtils, then endpoint config repository.
        return new ChangeEndpoint(deferredFactoryProvider.get(), loginSessionReceiverProvider.get(), fileUtilsProvider.get(), endpointConfigRepositoryProvider.get());
    }
}
