package unnamed;

import com.elrefen.commons.statistics.SystemStatisticsContainer;

/**
 * Sends the system statistics gathered since the last send (SystemStatisticsBroadcastReceiver, on
 * SystemStatisticsScheduler's alarm) as development events, then starts a new period. Nothing is
 * sent while the statistics are off.
 */
public final class StatisticsSender {
    private final SystemStatisticsContainer statistics;
    private final AnalyticsTracker tracker;

    public StatisticsSender(SystemStatisticsContainer statistics, AnalyticsTracker tracker) {
        this.statistics = statistics;
        this.tracker = tracker;
    }

    public void send() {
        StatisticsConfig snapshot = statistics.getSnapshot();
        if (!snapshot.isEnabled()) {
            return;
        }
        // The container hands its counters over in this order: database, network, jobs, pushes.
        sendStats("database_accesses", snapshot.getDailySnapshot());
        sendStats("network_requests", snapshot.getWeeklySnapshot());
        sendStats("job_executions", snapshot.getMonthlySnapshot());
        sendStats("push_notifications", snapshot.getYearlySnapshot());
        tracker.trackDevelopmentCounterEvent(new PerformanceEvent.DevelopmentCounterEvent(
                "times_application_started", String.valueOf(snapshot.getLastUpdateMillis())));
        statistics.reset();
    }

    /** The time the events took in all, labelled with how many there were. */
    private void sendStats(String name, EventStats.EventStatsSnapshot stats) {
        tracker.trackDevelopmentTimerEvent(new PerformanceEvent.DevelopmentTimerEvent(
                name, stats.totalMillis, String.valueOf(stats.eventCount)));
    }
}
