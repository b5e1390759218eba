package unnamed;

public final class DeviceInfoProviderFactory implements mdq<DeviceInfoProvider2> {

  private final mlg<DeviceNameProvider> appContextProvider;

  private DeviceInfoProviderFactory(mlg<DeviceNameProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DeviceInfoProviderFactory create(mlg<DeviceNameProvider> appContextProvider) {
    return new DeviceInfoProviderFactory(appContextProvider);
  }

  /**
   * Returns a new DeviceInfoProvider2 on every call, never a shared one.
   */
  @Override
  public final DeviceInfoProvider2 get() {
    return new DeviceInfoProvider2(appContextProvider.get());
  }
}
