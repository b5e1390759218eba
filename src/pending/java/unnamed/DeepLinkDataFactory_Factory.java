/*
 * Dagger factory that creates a new DeepLinkDataHolder on each get() call from a ResourceProvider,
 * a TicketingEnabledUseCase and a ConfigProvider, each fetched from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkDataFactory_Factory implements Factory<DeepLinkDataHolder> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<TicketingEnabledUseCase> ticketingEnabledUseCase;
    private final Provider<ConfigProvider> configProvider;

    private DeepLinkDataFactory_Factory(Provider<ResourceProvider> provider, Provider<TicketingEnabledUseCase> provider2, Provider<ConfigProvider> provider3) {
        this.resourceProvider = provider;
        this.ticketingEnabledUseCase = provider2;
        this.configProvider = provider3;
    }

    /**
     * This is the only way to obtain the factory, since the constructor is private. The providers
     * are stored, not invoked, until get() runs.
     */
    public static DeepLinkDataFactory_Factory createFactory(Provider<ResourceProvider> provider, Provider<TicketingEnabledUseCase> provider2, Provider<ConfigProvider> provider3) {
        return new DeepLinkDataFactory_Factory(provider, provider2, provider3);
    }

    @Override
    public final DeepLinkDataHolder get() {
        return new DeepLinkDataHolder(this.resourceProvider.get(), this.ticketingEnabledUseCase.get(), this.configProvider.get());
    }
}
