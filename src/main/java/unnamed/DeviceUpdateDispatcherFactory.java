/*
 * Dagger factory that builds a DeviceUpdateDispatcher around the cache from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceUpdateDispatcherFactory implements Factory<DeviceUpdateDispatcher> {

    private final Provider<DeviceCache> dispatcherProvider;

    public DeviceUpdateDispatcherFactory(Provider<DeviceCache> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final DeviceUpdateDispatcher get() {
        Provider<DeviceCache> dispatcherProvider = this.dispatcherProvider;
        // Each get makes a new dispatcher and asks the provider for the cache again.
        return new DeviceUpdateDispatcher(dispatcherProvider.get());
    }
}
