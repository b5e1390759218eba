/*
 * On track, hands the inherited timestamp alone to the performance statistics client; unlike the
 * connectivity type event, it reads no parameters.
 */
package unnamed;

public final class ConnectivityDisconnectEvent extends PowerTrackerStatEvent {
    private final PerformanceStatisticsClient tracker;

    public ConnectivityDisconnectEvent(PerformanceStatisticsClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void track() {
        this.tracker.trackCloudContactsSync(this.timestamp);
    }
}
