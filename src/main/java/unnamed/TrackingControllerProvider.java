/*
 * A single shared factory for dependency injection that returns a new tracking controller on every
 * get.
 */
package unnamed;

import dagger.internal.Factory;

public final class TrackingControllerProvider implements Factory<TrackingController> {
  private static final TrackingControllerProvider instance = new TrackingControllerProvider();

  public static TrackingControllerProvider getInstance() {
    return instance;
  }

  @Override
  public final TrackingController get() {
    return new TrackingController();
  }
}
