package unnamed;

/**
 * The PIN and fingerprint screens' analytics events, in the categories those screens track their
 * own under: pin_request (unlock), pin_set_up and fingerprint_request. A popup's button is the
 * event's label.
 */
public final class SecureSessionAnalytics {
    public final AnalyticsTracker tracker;

    public SecureSessionAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public final void trackForgotPinPopupAction(String action) {
        tracker.track(new AnalyticsEvent("pin_request", "forgot_pin_popup", action));
    }

    public final void trackDismissPopupAction(String action) {
        tracker.track(new AnalyticsEvent("pin_set_up", "pin_dismiss_popup", action));
    }

    public final void trackSetUpPinRequested() {
        tracker.track(new AnalyticsEvent("pin_set_up", "pin_requested"));
    }

    public final void trackUnlockRequested() {
        tracker.track(new AnalyticsEvent("pin_request", "pin_requested"));
    }

    public final void trackFingerprintSetUp() {
        tracker.track(new AnalyticsEvent("fingerprint_request", "fingerprint_set_up"));
    }

    public final void trackFingerprintUnlock() {
        tracker.track(new AnalyticsEvent("fingerprint_request", "fingerprint_unlock"));
    }
}
