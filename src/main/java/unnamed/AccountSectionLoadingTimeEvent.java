/*
 * Reports the account section loading time as a development timer event through the analytics
 * object's statistics API, using the inherited timestamp.
 */
package unnamed;

public final class AccountSectionLoadingTimeEvent extends PowerTrackerStatEvent {
   private final PerformanceAnalytics analytics;

   public AccountSectionLoadingTimeEvent(PerformanceAnalytics analytics) {
      super();
      this.analytics = analytics;
   }

   @Override
   public void track() {
      // Without a section parameter, nothing is sent and nothing is logged.
      if (this.parameters.containsKey("FLAG_DASHBOARD_SECTION")) {
         String section = (String) this.parameters.get("FLAG_DASHBOARD_SECTION");
         this.analytics.statisticsApi.trackDevelopmentTimerEvent(new PerformanceEvent.DevelopmentTimerEvent("account_section_loading_time", this.timestamp, section));
      }

   }
}
