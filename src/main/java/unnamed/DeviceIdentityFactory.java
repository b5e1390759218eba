/*
 * Dagger factory that builds a new DeviceIdentity on each get(), from a DeviceInfoProvider fetched
 * from its provider at that moment. It makes no null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceIdentityFactory implements Factory<DeviceIdentity> {
    private final Provider<DeviceInfoProvider> provider;

    private DeviceIdentityFactory(Provider<DeviceInfoProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final DeviceIdentity get() {
        Provider<DeviceInfoProvider> provider = this.provider;
        return new DeviceIdentity(provider.get());
    }

    public static DeviceIdentityFactory create(Provider<DeviceInfoProvider> provider) {
        return new DeviceIdentityFactory(provider);
    }
}
