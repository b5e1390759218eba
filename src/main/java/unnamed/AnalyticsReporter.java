package unnamed;

/** The login screens' events ("login" category) and the identifiers they keep as user properties. */
public final class AnalyticsReporter {
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsReporter(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void track(String action, String label) {
        analyticsTracker.trackEvent(new AnalyticsEvent("login", action, label));
    }

    /** The phone screen's help link was opened. */
    public final void trackHelpOpened() {
        track("help_tapped", null);
    }

    /** The onboarding pager's login button was tapped. */
    public final void trackLoginClicked() {
        track("login_tapped", null);
    }

    /** The onboarding pager's e-mail button was tapped. */
    public final void trackEmailClicked() {
        track("email_tapped", null);
    }

    public final void put(String name, String value) {
        analyticsTracker.setUserProperty(name, value);
    }
}
