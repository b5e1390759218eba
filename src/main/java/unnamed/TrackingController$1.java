/*
 * Runs one controller tick: a state that wants tracking records and updates, and once done it is
 * finished and swapped for the no-op state.
 */
package unnamed;

final class TrackingController$1 implements Runnable {
  final TrackingController controller;
  
  TrackingController$1(TrackingController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.state.shouldTrack()) {
      controller.state.onRecord();
      controller.state.onUpdate();
      if (controller.state.isDone()) {
        controller.state.onFinish();
        // Fall back to the no-op state once the current one has finished
        controller.state = controller.noOpState;
      }
    }
    // Runs after any swap, so a finished state gets no onIdle.
    if (!controller.state.isDone()) controller.state.onIdle();
    controller.state.onTick();
  }
}
