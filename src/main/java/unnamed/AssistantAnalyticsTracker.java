package unnamed;

/** The assistant's analytics: its screens, presenters and deep links send their events through tracker. */
public final class AssistantAnalyticsTracker {
    public final AnalyticsTracker tracker;

    public AssistantAnalyticsTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public final void trackAssistantOpened() {
        tracker.track(new AnalyticsEvent("assistant_activation", "assistant_opened"));
    }

    public final void trackUrlTapped(String title) {
        tracker.track(new AnalyticsEvent("assistant_answer_interaction", "url_tapped", title));
    }
}
