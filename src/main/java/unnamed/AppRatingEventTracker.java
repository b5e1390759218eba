package unnamed;

/** Sends the app rating dialog's answers to the app's analytics. */
public final class AppRatingEventTracker {
    public final AnalyticsTracker tracker;

    public AppRatingEventTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
