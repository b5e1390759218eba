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

    /** The PIN lock switched "on" or "off" on the PIN and fingerprint screen. */
    public void trackPinChanged(String state) {
        tracker.trackEvent(new AnalyticsEvent("pin_fingerprint", "pin_changed", state));
    }

    /** The fingerprint unlock switched "on" or "off" on the PIN and fingerprint screen. */
    public void trackFingerprintChanged(String state) {
        tracker.trackEvent(new AnalyticsEvent("pin_fingerprint", "fingerprint_changed", state));
    }
}
