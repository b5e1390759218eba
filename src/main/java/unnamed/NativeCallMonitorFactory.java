/*
 * Dagger factory that builds a NativeCallMonitor from a telephony manager and telephony info, each
 * fetched from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.telephony.TelephonyManager;

public final class NativeCallMonitorFactory implements Factory<NativeCallMonitor> {
  private final Provider<TelephonyManager> telephonyManagerProvider;
  private final Provider<TelephonyInfo> deviceInfoProvider;

  private NativeCallMonitorFactory(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<TelephonyInfo> deviceInfoProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override public NativeCallMonitor get() {
    // Builds a new monitor on every call and resolves both providers each time.
    return new NativeCallMonitor(telephonyManagerProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Static entry point, because the constructor is private; it only stores the providers.
   */
  public static NativeCallMonitorFactory create(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<TelephonyInfo> deviceInfoProvider) {
    return new NativeCallMonitorFactory(telephonyManagerProvider, deviceInfoProvider);
  }
}
