/*
 * Bundles the call controller and call tracker with a listener that its user assigns to receive
 * onCallEnded.
 */
package unnamed;

import com.elrefen.messenger.voip.CallController;

public final class CallEndPresenter {
  public final CallController callController;
  public final CallTracker callTracker;
  public Listener listener;

  public CallEndPresenter(CallController callController, CallTracker callTracker) {
    this.callController = callController;
    this.callTracker = callTracker;
  }

  public interface Listener {
    void onCallEnded();
  }
}
