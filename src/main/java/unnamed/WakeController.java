package unnamed;

/**
 * Controller managing the screen wake state.
 */
public interface WakeController {

  /**
   * In ProximityWakeController, start acquires the proximity screen-off lock.
   */
  void start();

  /**
   * Releases the lock only if it is held.
   */
  void stop();

  /**
   * Releases only while the screen is on.
   */
  void pause();
}
