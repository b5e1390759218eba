/*
 * Dagger factory that builds a new ProximitySensorMonitor from the SensorManager resolved from its
 * provider on each get call.
 */
package unnamed;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProximitySensorMonitorFactory implements Factory<ProximitySensorMonitor> {

  private final Provider<SensorManager> sensorManagerProvider;

  private ProximitySensorMonitorFactory(Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  public static ProximitySensorMonitorFactory create(Provider<SensorManager> sensorManagerProvider) {
    return new ProximitySensorMonitorFactory(sensorManagerProvider);
  }

  @Override public ProximitySensorMonitor get() {
    return new ProximitySensorMonitor(sensorManagerProvider.get());
  }
}
