package com.elrefen.messenger.notifications.fcm;

import static com.elrefen.messenger.LoginStartTest.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.LoginRepository;
import unnamed.PreferenceKeys;

/** The push subscription as the app component builds it: a signed-in user's new push token reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionTest {
    @Test
    public void aNewTokenOfASignedInUserIsSubscribedToTheUsersEvents() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(playServices);
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(app, server, "+541155550020");
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
            // The login may have subscribed the device's token already: the new one replaces it.
            String before = component.keyValueStorageProvider.get().getString(PreferenceKeys.pushToken);

            service.onNewToken("refreshed-by-the-system");
            JsonObject subscription = null;
            String registered = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                subscription = server.push.byUser.get("+541155550020");
                registered = component.keyValueStorageProvider.get().getString(PreferenceKeys.pushToken);
                if (subscription != null && registered != null && !registered.equals(before)
                        && subscription.get("authToken").getAsString().equals(registered)) {
                    break;
                }
                Thread.sleep(25);
            }

            assertNotEquals(before, registered);
            assertEquals(registered, subscription.get("authToken").getAsString());
            assertEquals("[\"CHAT\",\"VOIP\",\"TRANSACTIONAL\"]", subscription.get("eventTypes").toString());
            assertEquals("production-movistar-ar", subscription.get("profile").getAsString());
        }
    }

    private static MessengerAppComponent logIn(MessengerApplication app, AppServer server, String msisdn) throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        MessengerAppComponent component = app.getAppComponent();
        LoginRepository login = component.loginRepositoryProvider.get();
        login.restoreState();
        outcome(login.initLogin());
        outcome(login.startLogin(msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        outcome(login.loginWithCode(sms.substring(sms.indexOf(": ") + 2)));
        return component;
    }
}
