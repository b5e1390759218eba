/*
 * Builder that ProximityWakeController uses from API 21, reading the proximity level and checking
 * support through the public PowerManager API instead of reflection.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.PowerManager;

@TargetApi(21)
public final class ProximityWakeLockBuilderApi21 extends ProximityWakeLockBuilder {

  public ProximityWakeLockBuilderApi21(PowerManager powerManager) {
    super(powerManager);
  }

  @Override
  protected boolean isLevelSupported(PowerManager powerManager, int levelAndFlags) {
    return powerManager.isWakeLockLevelSupported(levelAndFlags);
  }

  @Override
  protected int getProximityWakeLockFlag() {
    return PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK;
  }
}
