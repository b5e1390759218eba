package unnamed;

/**
 * Simplified abstraction over a {@link android.os.PowerManager.WakeLock}.
 */
public interface WakeLockWrapper {

  void acquire();

  void release();

  /**
   * Checked before acquire and release so neither runs twice.
   */
  boolean isAcquired();

  /**
   * Read by pause to decide whether to release.
   */
  boolean isScreenOn();
}
