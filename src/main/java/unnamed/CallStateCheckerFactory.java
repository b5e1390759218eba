/*
 * Dagger factory that builds a new CallStateChecker on every get(), taking the TelephonyManager
 * from its provider each time, so no checker is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.telephony.TelephonyManager;

public final class CallStateCheckerFactory implements Factory<CallStateChecker> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public CallStateCheckerFactory(Provider<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public final CallStateChecker get() {
    return new CallStateChecker(telephonyManagerProvider.get());
  }
}
