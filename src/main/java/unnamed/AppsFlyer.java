package unnamed;

import android.app.Activity;
import android.net.Uri;

/** The app's side of the AppsFlyer attribution service: what it reports and the deep links it hands back. */
public interface AppsFlyer {
    void trackUninstalls(String pushToken);

    void trackUserEvent(String userId, String eventName);

    Uri getDeepLinkUriFromAfdp(String afDp);

    void sendDeepLinkData(Activity activity);

    String getTrackingId();
}
