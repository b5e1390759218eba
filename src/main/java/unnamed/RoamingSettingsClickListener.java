/*
 * Handles taps on the roaming data action. It logs a tap analytics event, then opens the system
 * data roaming settings screen. If no activity handles that intent, it runs the feedback's general
 * settings action instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

public final class RoamingSettingsClickListener implements View.OnClickListener {
    final RoamingDataDisabledFeedback feedback;

    public RoamingSettingsClickListener(RoamingDataDisabledFeedback feedback) {
        this.feedback = feedback;
    }

    @Override public final void onClick(View view) {
        RoamingDataDisabledFeedback feedback = this.feedback;
        // Logged before navigation, so a tap is counted even when the settings screen cannot open.
        feedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "no_roaming_data_enabled", "tap", null, 8));
        OpenRoamingDataSettings roamingDataSettings = feedback.roamingDataSettings;
        try {
            // Only ActivityNotFoundException triggers the fallback, and any other failure
            // propagates.
            roamingDataSettings.context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            // No activity handles the data roaming settings intent on this device
            roamingDataSettings.openSettings.execute();
        }
    }
}
