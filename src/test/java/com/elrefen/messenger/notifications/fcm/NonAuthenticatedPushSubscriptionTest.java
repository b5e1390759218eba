package com.elrefen.messenger.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/**
 * The app's start without a signed-in user: the login's start schedules the "non_authenticated_push_subscribe" job
 * (through WorkManager's worker, which creates the job by its tag), and the device's push token is subscribed on
 * the server without a user.
 */
@RunWith(RobolectricTestRunner.class)
public class NonAuthenticatedPushSubscriptionTest {
    @Test
    public void aSignedOutStartSubscribesTheDevicesTokenWithoutAUser() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(playServices);
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();

            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            // The job waits for its back-off (5 s) before WorkManager runs it.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && server.push.byToken.isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            String token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
            JsonObject subscription = server.push.byToken.get(token);
            assertNotNull(subscription);
            assertEquals("[\"TRANSACTIONAL\"]", subscription.get("eventTypes").toString());
            assertEquals("production-movistar-ar", subscription.get("profile").getAsString());
            assertTrue(server.push.byUser.isEmpty());
        }
    }
}
