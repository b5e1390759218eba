package unnamed;

/**
 * Measures how long something takes to show, from startTracking to stopTracking, and reports it as
 * a development timer event named by the subclass's action and label.
 */
public abstract class TimeTracker {
    private final TimeProvider timeProvider;
    private final AnalyticsTracker analyticsTracker;
    private long startMillis = -1;

    public TimeTracker(TimeProvider timeProvider, AnalyticsTracker analyticsTracker) {
        this.timeProvider = timeProvider;
        this.analyticsTracker = analyticsTracker;
    }

    public abstract String getTextAction();

    public abstract String getTextLabel();

    public void startTracking() {
        startMillis = timeProvider.getCurrentMillis();
    }

    /** Reports the time since startTracking once; without a start, or a second time, does nothing. */
    public void stopTracking() {
        if (startMillis < 0) {
            return;
        }
        long elapsed = timeProvider.getCurrentMillis() - startMillis;
        startMillis = -1;
        analyticsTracker.trackDevelopmentTimerEvent(
                new PerformanceEvent.DevelopmentTimerEvent(getTextAction(), elapsed, getTextLabel()));
    }
}
