package unnamed;

import android.telephony.TelephonyManager;

public final class NativeCallMonitorFactory implements mdq<NativeCallMonitor> {
  private final mlg<TelephonyManager> telephonyManagerProvider;
  private final mlg<TelephonyInfo> deviceInfoProvider;

  /**
   * Private; instances come only from create().
   */
  private NativeCallMonitorFactory(mlg<TelephonyManager> telephonyManagerProvider,
      mlg<TelephonyInfo> deviceInfoProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Each call builds a new NativeCallMonitor from fresh provider values; nothing is cached here.
   */
  @Override public NativeCallMonitor get() {
    return new NativeCallMonitor(telephonyManagerProvider.get(), deviceInfoProvider.get());
  }

  public static NativeCallMonitorFactory create(mlg<TelephonyManager> telephonyManagerProvider,
      mlg<TelephonyInfo> deviceInfoProvider) {
    return new NativeCallMonitorFactory(telephonyManagerProvider, deviceInfoProvider);
  }
}
