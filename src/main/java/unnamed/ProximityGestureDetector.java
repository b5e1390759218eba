/*
 * Detects a gesture by combining accelerometer readings with proximity events. The constructor
 * makes this object the proximity monitor's listener, so the monitor's onNear and onFar set the
 * nearby flag that onSensorChanged reads. onStart registers both sensors and onStop unregisters
 * them, and these calls are expected to be paired. An accelerometer reading fires the callback
 * when the detector is armed, at least one second has passed since the last processed reading, z
 * is below -8, the absolute values of x and y are below 0.5, and nearby is true.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ProximityGestureDetector implements SensorEventListener, ProximityListener {

  private final ProximitySensorMonitor proximityMonitor;

  /**
   * Time of the last processed reading, not of the last fired gesture; it starts at 0, so the
   * first armed reading passes the one-second check.
   */
  private long lastTriggerMillis = 0;
  private boolean nearby = false;
  /**
   * Set once by the first reading with z above -8; nothing in this class clears it again, so it
   * stays set across onStop and onStart.
   */
  private boolean armed = false;

  private SensorManager sensorManager;
  /**
   * Null when the device has no accelerometer; onStart and onStop then skip registering and
   * unregistering this listener.
   */
  private Sensor accelerometer;

  private Callback callback;

  public ProximityGestureDetector(final Context context,
                                         final ProximitySensorMonitor proximityMonitor) {
    this.proximityMonitor = proximityMonitor;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // Replaces any listener the monitor already had, so this detector receives every later onNear
    // and onFar from it.
    proximityMonitor.listener = this;
  }


  public final void onStart() {
    // The enabled flag prevents registering the monitor twice on repeated onStart calls; without a
    // proximity sensor this step is skipped and nearby stays false, so no gesture can fire.
    if (this.proximityMonitor.proximitySensor != null && !this.proximityMonitor.enabled) {
      this.proximityMonitor.enabled = true;
      this.proximityMonitor.sensorManager.registerListener(
          this.proximityMonitor,
          this.proximityMonitor.proximitySensor,
          SensorManager.SENSOR_DELAY_NORMAL);
    }
    if (accelerometer != null) {
      sensorManager.registerListener(
          this,
          accelerometer,
          SensorManager.SENSOR_DELAY_NORMAL);
    }
  }


  /**
   * Calls onFar after unregistering so nearby is reset to false; otherwise a stale near state
   * could fire a gesture right after the next onStart.
   */
  public final void onStop() {
    if (this.proximityMonitor.proximitySensor != null && this.proximityMonitor.enabled) {
      this.proximityMonitor.enabled = false;
      this.proximityMonitor.sensorManager.unregisterListener(this.proximityMonitor);
      if (this.proximityMonitor.listener != null) {
        this.proximityMonitor.listener.onFar();
      }
    }
    if (accelerometer != null) {
      sensorManager.unregisterListener(this);
    }
  }

  /**
   * Synchronized together with fireGesture, so a callback swapped from another thread is never
   * read mid-update.
   */
  public synchronized void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
      return;
    }

    float z = event.values[2];
    long currentTimeMillis = System.currentTimeMillis();
    // Only arm once a reading with z above -8 has been seen.
    if (!armed) {
      if (z > -8) {
        armed = true;
      }
      return;
    }
    // Process at most one reading per second.
    if (currentTimeMillis - lastTriggerMillis <= 1000L) {
      return;
    }
    lastTriggerMillis = currentTimeMillis;

    float x = event.values[0];
    float y = event.values[1];

    // Example: x 0.2, y -0.3 and z -9.5 gives steady true; x 0.6 gives false, since each
    // horizontal axis must stay below 0.5 in magnitude.
    boolean steady = z < -8 && Math.abs(x) < .5 && Math.abs(y) < .5;

    // The armed check always holds at this point, so the gesture effectively depends on steady and
    // nearby.
    boolean fireGesture = steady && nearby && armed;
    if (fireGesture) {
      fireGesture();
    }
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not needed
  }

  @Override public void onNear() {
    this.nearby = true;
  }

  @Override public void onFar() {
    this.nearby = false;
  }

  /**
   * A null callback makes a detected gesture a no-op instead of an error.
   */
  private synchronized void fireGesture() {
    if (callback != null) {
      callback.onGestureDetected();
    }
  }

  public interface Callback {
    void onGestureDetected();
  }
}
