package unnamed;

import android.telephony.TelephonyManager;

/**
 * Each get() builds a new checker from the provider's current TelephonyManager.
 */
public final class CallStateCheckerFactory implements mdq<CallStateChecker> {
  private final mlg<TelephonyManager> telephonyManagerProvider;

  public CallStateCheckerFactory(mlg<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public final CallStateChecker get() {
    return new CallStateChecker(telephonyManagerProvider.get());
  }
}
