/*
 * Turns proximity sensor readings into onNear or onFar calls on a single listener. Its fields are
 * package-private so ProximityGestureDetector can register and unregister it with its
 * SensorManager and track whether it is enabled.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ProximitySensorMonitor implements SensorEventListener {

  final SensorManager sensorManager;
  /**
   * Null when the device has no proximity sensor; callers check this before registering.
   */
  final Sensor proximitySensor;
  private final float maxRange;
  boolean enabled = false;

  ProximityListener listener;

  public ProximitySensorMonitor(final SensorManager sensorManager) {
    this.sensorManager = sensorManager;
    this.proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    if (proximitySensor != null) {
      this.maxRange = proximitySensor.getMaximumRange();
    } else {
      // With no sensor, onSensorChanged is never invoked through this class's registration, so
      // this fallback only fills maxRange.
      this.maxRange = 10;
    }
  }

  @Override public void onSensorChanged(final SensorEvent event) {
    // Events arriving before a listener is assigned are dropped.
    if (listener == null) {
      return;
    }
    // Near requires a value both below the sensor's maximum range and at most 3. Example: with a
    // range of 5, a value of 0 is near, a value of 5 is far, and with a range of 8 a value of 4 is
    // far.
    if (event.values[0] < maxRange && event.values[0] <= 3) {
      listener.onNear();
    } else {
      listener.onFar();
    }
  }

  @Override public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    // Nothing here
  }
}
