package unnamed;

import android.telephony.TelephonyManager;

public final class DefaultSimCarrierCheckerFactory implements mdq<DefaultSimCarrierChecker> {
  private final mlg<GetMVNOSessionConfig> appSettingsProvider;

  private final mlg<TelephonyManager> telephonyManagerProvider;

  /**
   * The constructor is private; instances come from create.
   */
  private DefaultSimCarrierCheckerFactory(
      mlg<TelephonyManager> telephonyManagerProvider,
      mlg<GetMVNOSessionConfig> appSettingsProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DefaultSimCarrierChecker get() {
    // Each get() builds a new checker and reads both providers again.
    return new DefaultSimCarrierChecker(telephonyManagerProvider.get(), appSettingsProvider.get());
  }

  public static DefaultSimCarrierCheckerFactory create(
      mlg<TelephonyManager> telephonyManagerProvider,
      mlg<GetMVNOSessionConfig> appSettingsProvider) {
    return new DefaultSimCarrierCheckerFactory(telephonyManagerProvider, appSettingsProvider);
  }
}
