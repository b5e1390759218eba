package unnamed;

import com.elrefen.messenger.util.SystemUtils;

public final class DeviceInfoProviderFactory implements mdq<DeviceInfoProvider2> {

  private final mlg<SystemUtils> appContextProvider;

  private DeviceInfoProviderFactory(mlg<SystemUtils> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DeviceInfoProviderFactory create(mlg<SystemUtils> appContextProvider) {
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
