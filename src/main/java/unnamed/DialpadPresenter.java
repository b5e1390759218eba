/*
 * Holds only a listener that can be told to hide; its user assigns the listener.
 */
package unnamed;

public final class DialpadPresenter {
  public Listener listener;

  public interface Listener {
    void hide();
  }
}
