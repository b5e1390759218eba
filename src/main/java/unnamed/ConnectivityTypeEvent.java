/*
 * Sends the inherited timestamp together with connectivity type codes for connect and disconnect
 * to the performance statistics client.
 */
package unnamed;

public final class ConnectivityTypeEvent extends PowerTrackerStatEvent {
    private final PerformanceStatisticsClient tracker;

    public ConnectivityTypeEvent(PerformanceStatisticsClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void track() {
        int disconnect;
        // A missing key falls back to 0; for example, if only connect is set to 2, the call sends
        // (timestamp, 2, 0).
        int connect = this.parameters.containsKey("connectivity_type_on_connect") ? ((Integer) this.parameters.get("connectivity_type_on_connect")).intValue() : 0;
        if (this.parameters.containsKey("connectivity_type_on_disconnect")) {
            disconnect = ((Integer) this.parameters.get("connectivity_type_on_disconnect")).intValue();
        } else {
            disconnect = 0;
        }
        this.tracker.trackTimeSpentConnectedToChat(this.timestamp, connect, disconnect);
    }
}
