package unnamed;

/**
 * Empty implementation of {@link WakeLockWrapper}. As its name suggests, this wrapper performs no
 * action over the device sensors.
 */
public final class NoOpWakeLock implements WakeLockWrapper {

  @Override
  public void acquire() {
  }

  @Override
  public void release() {
  }

  @Override
  public boolean isAcquired() {
    // Always false, so ProximityWakeController never calls release, and pause never calls stop.
    return false;
  }

  @Override
  public boolean isScreenOn() {
    return false;
  }
}
