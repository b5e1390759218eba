/*
 * Dagger factory that builds a new NetworkStatus on each get(). It pulls the Context and
 * NetworkStateChecker from their providers at call time, caches nothing and makes no null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NetworkStatusFactory implements Factory<NetworkStatus> {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkStateChecker> connectivityProvider;

    public NetworkStatusFactory(Provider<Context> contextProvider, Provider<NetworkStateChecker> connectivityProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final NetworkStatus get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<NetworkStateChecker> connectivityProvider = this.connectivityProvider;
        return new NetworkStatus(contextProvider.get(), connectivityProvider.get());
    }
}
