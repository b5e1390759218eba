/*
 * Dagger factory that creates a new MixPanelConfigUpdater per get() call, with the endpoint
 * repository read from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MixPanelConfigUpdaterFactory implements Factory<MixPanelConfigUpdater> {
    private final Provider<EndpointConfigRepository> repositoryProvider;

    public MixPanelConfigUpdaterFactory(Provider<EndpointConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final MixPanelConfigUpdater get() {
        Provider<EndpointConfigRepository> repositoryProvider = this.repositoryProvider;
        // A null repository fails in the updater's constructor check.
        return new MixPanelConfigUpdater(repositoryProvider.get());
    }
}
