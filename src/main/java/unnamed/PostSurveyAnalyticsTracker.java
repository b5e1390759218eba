package unnamed;

/**
 * The analytics of the post survey screen: its callers build the answer events and send them through
 * analytics; closing the survey is tracked here.
 */
public final class PostSurveyAnalyticsTracker {
    public final AnalyticsTracker analytics;

    public PostSurveyAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public final void trackClose() {
        analytics.track(new AnalyticsEvent("chat_support", "closing_post_survey"));
    }
}
