/*
 * Immutable argument holder that carries a Context, a TelcoProfileStatisticsClient and an
 * AnalyticsTrackerBoundProductD together.
 */
package unnamed;

import android.content.Context;

public final class EditContactArgs {
   public final Context context;
   public final TelcoProfileStatisticsClient contactStore;
   public final AnalyticsTrackerBoundProductD analyticsTracker;

   public EditContactArgs(Context context, TelcoProfileStatisticsClient contactStore, AnalyticsTrackerBoundProductD analyticsTracker) {
      this.context = context;
      this.contactStore = contactStore;
      this.analyticsTracker = analyticsTracker;
   }
}
