package unnamed;

import android.webkit.JavascriptInterface;

/**
 * The page that the OpenID Connect screen shows reports its analytics events through this object
 * (window.AnalyticsWebInterface); each one goes to the app's tracker like a native event.
 */
public final class AnalyticsWebInterface {
    private final AnalyticsTracker tracker;

    public AnalyticsWebInterface(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @JavascriptInterface
    public final void trackEvent(String category, String action, String label) {
        tracker.trackEvent(new AnalyticsEvent(category, action, label));
    }
}
