package unnamed;

/**
 * Analytics of the phone book selector: each choice the user makes there is an event of its
 * category.
 */
public final class ContactsAnalyticsTracker {
    private final AnalyticsTracker analyticsTracker;

    public ContactsAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackEvent(String action) {
        analyticsTracker.trackEvent(new AnalyticsEvent("phonebook_selector", action));
    }

    public void trackPermissionGranted() {
        trackEvent("contacts_permission_granted");
    }
}
