package unnamed;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

/** The app's side of the AppsFlyer attribution service: what it reports and the deep links it hands back. */
public interface AppsFlyer {
    void trackUninstalls(String pushToken);

    void track(String customerId, String eventType);

    Uri getDeepLinkUriFromAfdp(String afDp);

    void sendDeepLinkData(Activity activity);

    String getInstallationTrackerId();

    void startTracking(Application application);

    AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Application application);

    String getAppsFlyerUID();
}
