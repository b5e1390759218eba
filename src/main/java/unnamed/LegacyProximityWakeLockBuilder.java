/*
 * Builder that ProximityWakeController uses below API 21, where both the proximity level and its
 * support check are reached through reflection.
 */
package unnamed;

import android.os.PowerManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LegacyProximityWakeLockBuilder extends ProximityWakeLockBuilder {

  public LegacyProximityWakeLockBuilder(PowerManager powerManager) {
    super(powerManager);
  }

  @Override
  protected boolean isLevelSupported(PowerManager powerManager, int levelAndFlags)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Method isSupported = PowerManager.class.getDeclaredMethod("isWakeLockLevelSupported",
        int.class);
    // Any failure here, including a null result that fails unboxing, reaches buildWakeLock, which
    // logs it and returns NoOpWakeLock.
    return (Boolean) isSupported.invoke(powerManager, levelAndFlags);
  }
}
