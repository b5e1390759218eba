package unnamed;

import android.os.PowerManager;

import com.elrefen.commons.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates a wake lock enabling the device to turn off the screen as soon as it's close to the
 * user's head.
 */
public abstract class ProximityWakeLockBuilder {

  /**
   * Also passed as the wake lock tag to newWakeLock.
   */
  private static final String TAG = "com.example.voip:ProximityWakeLockBaseBuilder";

  private final PowerManager powerManager;

  public ProximityWakeLockBuilder(PowerManager powerManager) {
    this.powerManager = powerManager;
  }

  /**
   * Instantiates a {@link android.os.PowerManager.WakeLock} from the given {@link
   * android.os.PowerManager}, if not possible an empty wake lock wrapper is returned. This wrapper
   * has no effect over the device sensors when it's acquired.
   */
  public final WakeLockWrapper buildWakeLock() {
    // An unsupported level or any reflection failure falls back to NoOpWakeLock, so callers never
    // receive null.
    try {
      int levelAndFlags = getProximityWakeLockFlag();
      if (isLevelSupported(powerManager, levelAndFlags)) {
        return new PowerManagerWakeLock(
            powerManager, powerManager.newWakeLock(levelAndFlags, TAG));
      }
    } catch (Exception e) {
      // Log and ignore.
      Logger.e(TAG, "Proximity screen off wake executeInLockedContext not available", e);
    }
    return new NoOpWakeLock();
  }

  /**
   * Reads the constant reflectively so that builders for older API levels can use it without
   * compile-time access.
   */
  protected int getProximityWakeLockFlag()
      throws IllegalAccessException, NoSuchFieldException {
    Field wakeFlagField = PowerManager.class
        .getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
    // The field is static, so the receiver is null.
    return wakeFlagField.getInt(null);
  }

  protected abstract boolean isLevelSupported(PowerManager powerManager, int levelAndFlags)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
