/*
 * Dagger factory that builds a new NetworkWalkthroughRepository from six providers on each get(),
 * asking every provider again each time. The constructor is private, so create is the entry point,
 * and both take their providers in the repository constructor's order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkWalkthroughRepositoryFactory implements Factory<NetworkWalkthroughRepository> {
    private final Provider<ConfigRepository> appSettingsProvider;
    private final Provider<WalkthroughCache> cacheProvider;
    private final Provider<ValueDispatcher> configStoreProvider;
    private final Provider<WalkthroughNetworkClient> networkClientProvider;
    /**
     * This field supplies a NetworkStateChecker, which the repository asks for the current network
     * type on each fetch.
     */
    private final Provider<NetworkStateChecker> networkTypeProvider;
    private final Provider<TimeProvider> timeProvider;

    private NetworkWalkthroughRepositoryFactory(Provider<WalkthroughNetworkClient> networkClientProvider, Provider<WalkthroughCache> cacheProvider, Provider<TimeProvider> timeProvider, Provider<ConfigRepository> appSettingsProvider, Provider<ValueDispatcher> configStoreProvider, Provider<NetworkStateChecker> networkTypeProvider) {
        this.networkClientProvider = networkClientProvider;
        this.cacheProvider = cacheProvider;
        this.timeProvider = timeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.configStoreProvider = configStoreProvider;
        this.networkTypeProvider = networkTypeProvider;
    }

    @Override
    public NetworkWalkthroughRepository get() {
        // Arguments must stay in constructor order: network client, cache, time provider, app
        // settings, config store, then the NetworkStateChecker that gives the network type.
        return new NetworkWalkthroughRepository((WalkthroughNetworkClient) this.networkClientProvider.get(), (WalkthroughCache) this.cacheProvider.get(), (TimeProvider) this.timeProvider.get(), (ConfigRepository) this.appSettingsProvider.get(), (ValueDispatcher) this.configStoreProvider.get(), this.networkTypeProvider.get());
    }

    /**
     * Callers must pass providers in this order. The cache and time providers are typed, so mixing
     * those two fails to compile, but the factory relies on the order given here.
     */
    public static NetworkWalkthroughRepositoryFactory create(Provider<WalkthroughNetworkClient> networkClientProvider, Provider<WalkthroughCache> cacheProvider, Provider<TimeProvider> timeProvider, Provider<ConfigRepository> appSettingsProvider, Provider<ValueDispatcher> configStoreProvider, Provider<NetworkStateChecker> networkTypeProvider) {
        return new NetworkWalkthroughRepositoryFactory(networkClientProvider, cacheProvider, timeProvider, appSettingsProvider, configStoreProvider, networkTypeProvider);
    }
}
