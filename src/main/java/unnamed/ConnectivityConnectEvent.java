/*
 * On track, passes only the inherited timestamp to the performance statistics client; no
 * parameters are read.
 */
package unnamed;

public final class ConnectivityConnectEvent extends PowerTrackerStatEvent {
    private final PerformanceStatisticsClient tracker;

    public ConnectivityConnectEvent(PerformanceStatisticsClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void track() {
        this.tracker.trackLocalCloudContactsSync(this.timestamp);
    }
}
