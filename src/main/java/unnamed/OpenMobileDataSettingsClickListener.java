package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"})
public final class OpenMobileDataSettingsClickListener implements View.OnClickListener {
    final ShowMobileDataDisabledFeedback feedback;
    
    @Override
    public final void onClick(View it) {
        OpenMobileDataSetting openMobileDataSetting = feedback.openMobileDataSetting;
        try {
            openMobileDataSetting.context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            // No activity handles the settings screen on this device
            openMobileDataSetting.openSettings.execute();
        }
        feedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "data_setting_off", "tap", null, 8));
    }
    
    public OpenMobileDataSettingsClickListener(ShowMobileDataDisabledFeedback feedback) {
        super();
        this.feedback = feedback;
    }
}
