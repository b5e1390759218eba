/*
 * Wraps one platform wake lock so that ProximityWakeLockBuilder can return either this class or
 * NoOpWakeLock behind WakeLockWrapper. acquire takes the lock with no timeout, so it stays held
 * until release. isScreenOn asks the PowerManager, not the lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.PowerManager;

/**
 * Basic proxy for {@link android.os.PowerManager.WakeLock}.
 */
public final class PowerManagerWakeLock implements WakeLockWrapper {

  private final PowerManager.WakeLock wakeLock;

  private final PowerManager powerManager;

  public PowerManagerWakeLock(PowerManager powerManager, PowerManager.WakeLock wakeLock) {
    this.wakeLock = wakeLock;
    this.powerManager = powerManager;
  }

  @SuppressLint("WakelockTimeout")
  @Override
  public void acquire() {
    wakeLock.acquire();
  }

  @Override
  public void release() {
    wakeLock.release();
  }

  @Override
  public boolean isAcquired() {
    return wakeLock.isHeld();
  }

  @Override
  public boolean isScreenOn() {
    return powerManager.isScreenOn();
  }
}
