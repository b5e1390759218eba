/*
 * Holds the current tracking state, which starts as the controller's own no-op state; a tick falls
 * back to it once a state finishes.
 */
package unnamed;

public final class TrackingController {
  TrackingState noOpState = new NoOpTrackingState();

  TrackingState state = noOpState;

  public interface TrackingState {

    void onIdle();

    void onEnter();

    void onExit();

    void onRecord();

    void onReset();

    void onTick();

    void onUpdate();

    void onStart();

    void onFinish();

    boolean shouldTrack();

    boolean isDone();
  }
}
