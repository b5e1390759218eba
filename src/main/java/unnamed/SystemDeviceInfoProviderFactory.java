/*
 * Dagger factory that resolves the SystemUtils provider on each get and wraps the result in a new
 * SystemDeviceInfoProvider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

public final class SystemDeviceInfoProviderFactory implements Factory<SystemDeviceInfoProvider> {

  private final Provider<SystemUtils> appContextProvider;

  private SystemDeviceInfoProviderFactory(Provider<SystemUtils> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Public creator; the constructor is private.
   */
  public static SystemDeviceInfoProviderFactory create(Provider<SystemUtils> appContextProvider) {
    return new SystemDeviceInfoProviderFactory(appContextProvider);
  }

  /**
   * Returns a new SystemDeviceInfoProvider on every call, never a shared one.
   */
  @Override
  public final SystemDeviceInfoProvider get() {
    return new SystemDeviceInfoProvider(appContextProvider.get());
  }
}
