package unnamed;

/** The analytics of the assistant's answer cards: a tap on a card's action is reported with its title. */
public final class AnalyticsTrackerBoundProductB {
    public final AnalyticsTracker tracker;

    public AnalyticsTrackerBoundProductB(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public final void trackCardActionClicked(String title) {
        tracker.track(new AnalyticsEvent("assistant_answer_interaction", "card_action_tapped", title));
    }
}
