/*
 * Dagger factory that gets the system PowerManager from the injected Context with
 * getSystemService("power"), the value of Context.POWER_SERVICE. It throws a NullPointerException
 * with the @Provides message if the lookup yields null. The constructor is private, so instances
 * come only from create().
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PowerManagerFactory implements Factory<PowerManager> {
  private final PowerManagerModule module;
  private final Provider<Context> contextProvider;

  private PowerManagerFactory(PowerManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return Preconditions.checkNotNull(
        (PowerManager) contextProvider.get().getSystemService("power"),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PowerManagerFactory create(PowerManagerModule module, Provider<Context> contextProvider) {
    return new PowerManagerFactory(module, contextProvider);
  }
}
