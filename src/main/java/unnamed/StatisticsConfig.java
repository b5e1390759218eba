/*
 * Carries statistics settings and results: an enabled flag, an interval, a start time, four period
 * snapshots and a last-update time. All of these are set once by the constructor, and since the
 * class has no setters they stay fixed after construction.
 */
package unnamed;

public final class StatisticsConfig {
   private boolean enabled;
   private long intervalMillis;
   private long startMillis;
   /**
    * Each snapshot is an EventStats copy taken at one moment, so later events on the source stats
    * do not change it.
    */
   private EventStats.EventStatsSnapshot dailySnapshot;
   private EventStats.EventStatsSnapshot weeklySnapshot;
   private EventStats.EventStatsSnapshot monthlySnapshot;
   private EventStats.EventStatsSnapshot yearlySnapshot;
   private long lastUpdateMillis;

   /**
    * Snapshots are stored exactly as passed, without null checks, so the getters return null when
    * null was supplied.
    */
   public StatisticsConfig(boolean enabled, long intervalMillis, long startMillis, EventStats.EventStatsSnapshot dailySnapshot, EventStats.EventStatsSnapshot weeklySnapshot, EventStats.EventStatsSnapshot monthlySnapshot, EventStats.EventStatsSnapshot yearlySnapshot, long lastUpdateMillis) {
      this.enabled = enabled;
      this.intervalMillis = intervalMillis;
      this.startMillis = startMillis;
      this.dailySnapshot = dailySnapshot;
      this.weeklySnapshot = weeklySnapshot;
      this.monthlySnapshot = monthlySnapshot;
      this.yearlySnapshot = yearlySnapshot;
      this.lastUpdateMillis = lastUpdateMillis;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final long getIntervalMillis() {
      return this.intervalMillis;
   }

   public final long getStartMillis() {
      return this.startMillis;
   }

   public final EventStats.EventStatsSnapshot getDailySnapshot() {
      return this.dailySnapshot;
   }

   public final EventStats.EventStatsSnapshot getWeeklySnapshot() {
      return this.weeklySnapshot;
   }

   public final EventStats.EventStatsSnapshot getMonthlySnapshot() {
      return this.monthlySnapshot;
   }

   public final EventStats.EventStatsSnapshot getYearlySnapshot() {
      return this.yearlySnapshot;
   }

   public final long getLastUpdateMillis() {
      return this.lastUpdateMillis;
   }
}
