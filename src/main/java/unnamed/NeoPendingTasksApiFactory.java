package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoPendingTasksApiFactory implements mdq<NeoPendingTasksApi> {
    private final mlg<Neo> neoProvider;
    private final mlg<AndroidDeviceInfo> deviceIdProvider;

    private NeoPendingTasksApiFactory(mlg<Neo> provider, mlg<AndroidDeviceInfo> provider2) {
        neoProvider = provider;
        deviceIdProvider = provider2;
    }

    public static NeoPendingTasksApiFactory create(mlg<Neo> provider, mlg<AndroidDeviceInfo> provider2) {
        return new NeoPendingTasksApiFactory(provider, provider2);
    }

    /**
     * Each get builds a new API object, so the device name is read again for each instance.
     */
    @Override
    public final NeoPendingTasksApi get() {
        mlg<Neo> provider = neoProvider;
        Neo neo = provider.get();
        mlg<AndroidDeviceInfo> provider2 = deviceIdProvider;
        return new NeoPendingTasksApi(neo, provider2.get());
    }
}
