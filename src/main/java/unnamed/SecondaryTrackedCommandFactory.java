package unnamed;

/**
 * Supplies AccountWidgetAnalyticsTracker objects, each built around a freshly fetched
 * AnalyticsTracker.
 */
public final class SecondaryTrackedCommandFactory implements mdq<AccountWidgetAnalyticsTracker> {
   private final mlg<AnalyticsTracker> trackerProvider;

   public SecondaryTrackedCommandFactory(mlg<AnalyticsTracker> trackerProvider) {
      this.trackerProvider = trackerProvider;
   }

   @Override
   public final AccountWidgetAnalyticsTracker get() {
      return new AccountWidgetAnalyticsTracker(this.trackerProvider.get());
   }
}
