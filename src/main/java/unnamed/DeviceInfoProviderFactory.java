package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

public final class DeviceInfoProviderFactory implements Factory<DeviceInfoProvider2> {

  private final Provider<SystemUtils> appContextProvider;

  private DeviceInfoProviderFactory(Provider<SystemUtils> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DeviceInfoProviderFactory create(Provider<SystemUtils> appContextProvider) {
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
