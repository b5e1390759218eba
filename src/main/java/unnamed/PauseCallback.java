/*
 * Single-method contract for being told whether something is now paused.
 */
package unnamed;

public interface PauseCallback {
  public void setPaused(boolean isPaused);
}
