package unnamed;

/** Reports what the user does on the settings screens. */
public final class SettingsAnalytics {
    public final AnalyticsTracker tracker;

    public SettingsAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /** A tap on a setting, under the category and action of its metadata. */
    public void trackClick(String category, String action, String highlightLabel) {
        tracker.trackEvent(new AnalyticsEvent(category, action, highlightLabel));
    }

    /** The option that the user picked in a settings dialog. */
    public void optionTapped(String option) {
        tracker.trackEvent(new AnalyticsEvent("settings", "option_tapped", option));
    }

    public void trackTooltipShown() {
        tracker.trackEvent(new AnalyticsEvent("settings", "avatar_tooltip_shown"));
    }

    public void trackTooltipDismissed() {
        tracker.trackEvent(new AnalyticsEvent("settings", "avatar_tooltip_dismissed"));
    }
}
