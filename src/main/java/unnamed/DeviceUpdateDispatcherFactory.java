package unnamed;

public final class DeviceUpdateDispatcherFactory implements mdq<DeviceUpdateDispatcher> {

    private final mlg<DeviceCache> dispatcherProvider;

    public DeviceUpdateDispatcherFactory(mlg<DeviceCache> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call reads the provider again and returns a new dispatcher.
     */
    @Override
    public final DeviceUpdateDispatcher get() {
        mlg<DeviceCache> dispatcherProvider = this.dispatcherProvider;
        return new DeviceUpdateDispatcher(dispatcherProvider.get());
    }
}
