// Stand-in for the AppsFlyer SDK (com.appsflyer; served as an AAR only), an attribution service that
// is not rebuilt here: a plain stand-in that logs what the app reports (AFLogger) and sends nothing.
// The installation's AppsFlyer id is made once and kept in the app's preferences, as the SDK keeps it.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debug) {
    }

    public void setAppInviteOneLink(String oneLinkId) {
        AFLogger.afWarnLog("one link: " + oneLinkId);
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void startTracking(Application application) {
        AFLogger.afWarnLog("tracking not sent");
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        AFLogger.afWarnLog("event not sent: " + eventName + " of " + customerUserId);
    }

    public void updateServerUninstallToken(Context context, String token) {
        AFLogger.afWarnLog("uninstall token not sent");
    }

    public void sendDeepLinkData(Activity activity) {
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            preferences.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }
}
