package unnamed;

/** The analytics events of a channel's engagement cards: a tap on, or the dismissal of, a promotion or a suggestion. */
public final class EngagementCardTracker {
    private static final String CATEGORY = "engagement_card";
    private final AnalyticsTracker analytics;

    public EngagementCardTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public void trackPromotionClicked() {
        analytics.track(new AnalyticsEvent(CATEGORY, "promotion_clicked"));
    }

    public void trackPromotionDismissed() {
        analytics.track(new AnalyticsEvent(CATEGORY, "promotion_dismissed"));
    }

    public void trackSuggestionClicked() {
        analytics.track(new AnalyticsEvent(CATEGORY, "suggestion_clicked"));
    }

    public void trackSuggestionDismissed() {
        analytics.track(new AnalyticsEvent(CATEGORY, "suggestion_dismissed"));
    }
}
