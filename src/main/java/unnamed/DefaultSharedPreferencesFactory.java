/*
 * Supplies the app's default SharedPreferences, looked up through PreferenceManager with the
 * Context from its provider on each get(); a null lookup result throws NullPointerException with
 * the message below.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class DefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  public DefaultSharedPreferencesFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferences get() {
    // The Context is resolved first, so a failing context provider stops the call before any
    // preferences lookup.
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
