package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import javax.inject.Provider;

/**
 * The app's event tracking as the main screen ends it: while the build has tracking on, the queued
 * events are sent (MixpanelAPI.flush) when the screen goes away.
 */
public final class TrackingManager {
    public final Settings settings = new Settings();
    public final Provider<MixpanelAPI> eventSender;
    public final String logTag = "TrackingManager";

    public TrackingManager(Provider<MixpanelAPI> eventSender) {
        this.eventSender = eventSender;
    }

    /** Whether the build tracks analytics events (BuildConfig.IS_ANALYTICS_TRACKING_ENABLED). */
    public static final class Settings {
        public boolean isTrackingEnabled() {
            return AppDefaults.DEFAULT_ENABLED;
        }
    }
}
