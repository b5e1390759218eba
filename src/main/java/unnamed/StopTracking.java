/*
 * Holds the explore tracker as a public final field, rejected at construction if null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StopTracking {
  public final ExploreTracker exploreTracker;

  public StopTracking(ExploreTracker exploreTracker) {
    Intrinsics.checkParameterIsNotNull(exploreTracker, "exploreTracker");

    this.exploreTracker = exploreTracker;
  }
}
