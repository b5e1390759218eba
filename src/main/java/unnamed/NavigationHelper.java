package unnamed;

/** Tells the analytics how the user moved on from an answer: a suggestion sent, or a link opened. */
public final class NavigationHelper {
    private final AnalyticsTracker tracker;

    public NavigationHelper(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public final void sendViaSuggestion() {
        tracker.track(new AnalyticsEvent("assistant_navigation", "send_via_suggestion"));
    }

    public final void deeplink() {
        tracker.track(new AnalyticsEvent("assistant_navigation", "deeplink"));
    }
}
