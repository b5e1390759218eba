package unnamed;

/** The profile photo screens' analytics: they send their events through eventTracker. */
public final class AnalyticsManager {
    public final AnalyticsTracker eventTracker;

    public AnalyticsManager(AnalyticsTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
