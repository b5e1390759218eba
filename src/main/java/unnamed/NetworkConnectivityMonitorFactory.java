/*
 * Dagger factory that builds a new NetworkConnectivityMonitor on each get, pulling the context and
 * the network state checker from their providers at call time. The monitor comes back without init
 * having run, so it is not yet registered for broadcasts and its state stays at the starting
 * values until init is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NetworkConnectivityMonitorFactory implements Factory<NetworkConnectivityMonitor> {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkStateChecker> connectivityManagerProvider;

    public NetworkConnectivityMonitorFactory(Provider<Context> contextProvider, Provider<NetworkStateChecker> connectivityManagerProvider) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final NetworkConnectivityMonitor get() {
        Provider<Context> provider = this.contextProvider;
        Provider<NetworkStateChecker> provider2 = this.connectivityManagerProvider;
        return new NetworkConnectivityMonitor(provider.get(), provider2.get());
    }
}
