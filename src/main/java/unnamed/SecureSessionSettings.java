package unnamed;

import com.elrefen.statistics.clients.constants.SecureSessionConstants;

/**
 * The secure session's statistics client: the PIN and fingerprint setup as user properties, and
 * the lock's events (EventTracking.trackEventOnly).
 */
public final class SecureSessionSettings {
    public final AnalyticsTracker tracker;

    public SecureSessionSettings(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void setFingerprintSupported(boolean supported) {
        tracker.setUserProperty("fingerprint_supported", String.valueOf(supported));
    }

    public void enableFingerprint() {
        tracker.setUserProperty("fingerprint_enabled", "true");
    }

    public void disablePin() {
        tracker.setUserProperty("pin_enabled", "false");
    }

    /** The PIN setup was dropped: neither the PIN nor the fingerprint lock is on. */
    public void clearPinSetup() {
        tracker.setUserProperty("pin_enabled", "false");
        tracker.setUserProperty("fingerprint_enabled", "false");
    }

    /** A PIN was set (with or without the fingerprint). */
    public void trackSetPin() {
        track(SecureSessionConstants.Companion.Events.ENABLE_PIN);
    }

    public void track(StatisticsEvent event) {
        tracker.track(new AnalyticsEvent("secure_session", event.toString()));
    }
}
