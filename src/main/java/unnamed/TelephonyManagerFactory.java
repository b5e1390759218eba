/*
 * Supplies the Android TelephonyManager by asking the Context from its provider for
 * TELEPHONY_SERVICE on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final LegacyAndroidModule module;
  private final Provider<Context> contextProvider;

    public TelephonyManagerFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // A null from getSystemService passes the cast and then throws NullPointerException here, so
    // callers never receive a null manager.
    return Preconditions.checkNotNull(
        (TelephonyManager)contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
