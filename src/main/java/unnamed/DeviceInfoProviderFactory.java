package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

public final class DeviceInfoProviderFactory implements Factory<SystemDeviceInfoProvider> {

  private final Provider<SystemUtils> appContextProvider;

  private DeviceInfoProviderFactory(Provider<SystemUtils> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DeviceInfoProviderFactory create(Provider<SystemUtils> appContextProvider) {
    return new DeviceInfoProviderFactory(appContextProvider);
  }

  /**
   * Returns a new SystemDeviceInfoProvider on every call, never a shared one.
   */
  @Override
  public final SystemDeviceInfoProvider get() {
    return new SystemDeviceInfoProvider(appContextProvider.get());
  }
}
