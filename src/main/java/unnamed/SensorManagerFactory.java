/*
 * Dagger binding that provides the platform SensorManager, looked up from the provided Context on
 * each get call.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorManagerFactory implements Factory<SensorManager> {

  private final SensorModule module;
  private final Provider<Context> contextProvider;

  private SensorManagerFactory(SensorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SensorManagerFactory create(SensorModule module, Provider<Context> contextProvider) {
    return new SensorManagerFactory(module, contextProvider);
  }

  /**
   * getSystemService can return null; checkNotNull then throws NullPointerException with this
   * message instead of passing null to consumers such as ProximitySensorMonitorFactory.
   */
  @Override public SensorManager get() {
    SensorManager result = (SensorManager) contextProvider.get().getSystemService(Context.SENSOR_SERVICE);
    return checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
