/*
 * Does nothing on every callback, reports itself done and never asks to be tracked, so a
 * controller tick holding this state skips recording and idling.
 */
package unnamed;

final class NoOpTrackingState implements TrackingController.TrackingState {
  @Override
  public final void onIdle() {}

  @Override
  public final void onTick() {}

  @Override
  public final void onStart() {}

  @Override
  public final boolean isDone() {
    return true;
  }

  @Override
  public final void onUpdate() {}

  @Override
  public final void onRecord() {}

  @Override
  public final void onEnter() {}

  @Override
  public final void onExit() {}

  @Override
  public final void onReset() {}

  @Override
  public final void onFinish() {}

  @Override
  public final boolean shouldTrack() {
    return false;
  }
}
