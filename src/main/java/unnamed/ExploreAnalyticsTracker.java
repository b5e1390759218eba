/*
 * Wraps an AnalyticsTracker in a public final field and rejects a null tracker at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreAnalyticsTracker {
  public final AnalyticsTracker analyticsTracker;

  public ExploreAnalyticsTracker(AnalyticsTracker analyticsTracker) {
    Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
    this.analyticsTracker = analyticsTracker;
  }
}
