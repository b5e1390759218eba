/*
 * Dagger factory that builds a DefaultSimCarrierChecker from injected providers of the
 * TelephonyManager and the MVNO session config; instances come only from the static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.telephony.TelephonyManager;

public final class DefaultSimCarrierCheckerFactory implements Factory<DefaultSimCarrierChecker> {
  private final Provider<GetMVNOSessionConfig> appSettingsProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Takes the TelephonyManager provider first, matching create and the checker's constructor.
   */
  private DefaultSimCarrierCheckerFactory(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<GetMVNOSessionConfig> appSettingsProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Pulls from both providers on every call and returns a new checker each time; nothing is cached
   * here.
   */
  @Override
  public DefaultSimCarrierChecker get() {
    return new DefaultSimCarrierChecker(telephonyManagerProvider.get(), appSettingsProvider.get());
  }

  public static DefaultSimCarrierCheckerFactory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<GetMVNOSessionConfig> appSettingsProvider) {
    return new DefaultSimCarrierCheckerFactory(telephonyManagerProvider, appSettingsProvider);
  }
}
