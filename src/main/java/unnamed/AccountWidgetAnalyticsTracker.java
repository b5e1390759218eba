package unnamed;

/**
 * Reports how the account widget opened the app: on its account section, or the app as such.
 */
public final class AccountWidgetAnalyticsTracker {

    private static final String CATEGORY = "widget";

    final AnalyticsTracker analyticsTracker;

    public AccountWidgetAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackAccountOpenedFromWidget() {
        analyticsTracker.trackEvent(new AnalyticsEvent(CATEGORY, "open_account"));
    }

    public void trackAppOpenedFromWidget() {
        analyticsTracker.trackEvent(new AnalyticsEvent(CATEGORY, "open_app"));
    }
}
