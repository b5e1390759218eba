package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.appsflyer.AFLogger;

/**
 * Plain stand-in for the AppsFlyer attribution service (an analytics service that is not rebuilt):
 * events and tokens are logged, nothing is sent, and no attribution data comes back, so deep-link
 * callers hear of none. The id it reports is this installation's own.
 */
public final class AppsFlyerTracker implements AppsFlyer {
    private final Context context;
    private final ResourceWrapper resourceWrapper;

    public AppsFlyerTracker(Context context, ResourceWrapper resourceWrapper) {
        this.context = context;
        this.resourceWrapper = resourceWrapper;
    }

    @Override public void trackUninstalls(String pushToken) {
        AFLogger.afWarnLog("uninstall tracking not sent");
    }

    @Override public void trackUserEvent(String userId, String eventName) {
        AFLogger.afWarnLog("event not sent: " + eventName);
    }

    /** The af_dp value is the deep link itself, URL-encoded when it travels as a parameter. */
    @Override public Uri getDeepLinkUriFromAfdp(String afDp) {
        return Uri.parse(Uri.decode(afDp));
    }

    @Override public void sendDeepLinkData(Activity activity) {
    }

    @Override public String getTrackingId() {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }
}
