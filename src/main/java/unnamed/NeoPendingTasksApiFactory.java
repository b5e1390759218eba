/*
 * Dagger factory that builds a NeoPendingTasksApi from a Neo provider and an AndroidDeviceInfo
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class NeoPendingTasksApiFactory implements Factory<NeoPendingTasksApi> {
    private final Provider<Neo> neoProvider;
    private final Provider<AndroidDeviceInfo> deviceIdProvider;

    private NeoPendingTasksApiFactory(Provider<Neo> provider, Provider<AndroidDeviceInfo> provider2) {
        neoProvider = provider;
        deviceIdProvider = provider2;
    }

    public static NeoPendingTasksApiFactory create(Provider<Neo> provider, Provider<AndroidDeviceInfo> provider2) {
        return new NeoPendingTasksApiFactory(provider, provider2);
    }

    @Override
    public final NeoPendingTasksApi get() {
        Provider<Neo> provider = neoProvider;
        Neo neo = provider.get();
        Provider<AndroidDeviceInfo> provider2 = deviceIdProvider;
        // Because the constructor reads the device id, every get() call reads it again through the
        // supplied AndroidDeviceInfo.
        return new NeoPendingTasksApi(neo, provider2.get());
    }
}
