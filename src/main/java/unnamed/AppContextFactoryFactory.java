/*
 * Dagger factory that makes a new AppContextFactory on every get() call. Each call pulls the
 * device-type provider, context holder and config reader from their providers at that moment and
 * passes them in constructor order. Nothing is cached here, so repeated calls return distinct
 * objects.
 */
package unnamed;

import com.elrefen.directline.utils.DeviceTypeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppContextFactoryFactory implements Factory<AppContextFactory> {
    private final Provider<DeviceTypeProvider> deviceTypeProvider;
    private final Provider<ContextHolder> contextHolder;
    private final Provider<ConfigReader> userInfo;

    public AppContextFactoryFactory(Provider<DeviceTypeProvider> deviceTypeProvider,
                                    Provider<ContextHolder> contextHolder,
                                    Provider<ConfigReader> userInfo) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.contextHolder = contextHolder;
        this.userInfo = userInfo;
    }

    @Override
    public final AppContextFactory get() {
        return new AppContextFactory(this.deviceTypeProvider.get(), this.contextHolder.get(), this.userInfo.get());
    }
}
