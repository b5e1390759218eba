package unnamed;

import android.util.Log;

/**
 * The profile's analytics: the answers to the camera and gallery permission requests ("allow" or
 * "deny") go in as events, and an error met on the way is logged.
 */
public final class Analytics {
    private final AnalyticsTracker analyticsTracker;

    public Analytics(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackCameraPermission(String answer) {
        analyticsTracker.trackEvent(new AnalyticsEvent("permissions", "camera_permission", answer));
    }

    public void trackGalleryPermission(String answer) {
        analyticsTracker.trackEvent(new AnalyticsEvent("permissions", "gallery_permission", answer));
    }

    public void trackOptionsMenuOpened() {
        analyticsTracker.trackEvent(new AnalyticsEvent("settings", "options_menu", "opened"));
    }

    public void track(AnalyticsEvent event) {
        analyticsTracker.trackEvent(event);
    }

    public void logError(String message) {
        Log.e("Analytics", message);
    }
}
