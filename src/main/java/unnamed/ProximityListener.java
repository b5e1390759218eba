/*
 * Receives two proximity states: onNear and onFar.
 */
package unnamed;

public interface ProximityListener {
  public void onNear();
  public void onFar();
}
