/*
 * Dagger factory that builds a new AccountWidgetAnalyticsTracker on every get() call. It wraps
 * whatever the tracker provider returns at that moment and caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondaryTrackedCommandFactory implements Factory<AccountWidgetAnalyticsTracker> {
   private final Provider<AnalyticsTracker> trackerProvider;

   public SecondaryTrackedCommandFactory(Provider<AnalyticsTracker> trackerProvider) {
      this.trackerProvider = trackerProvider;
   }

   @Override
   public final AccountWidgetAnalyticsTracker get() {
      return new AccountWidgetAnalyticsTracker(this.trackerProvider.get());
   }
}
