package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AirplaneModeConnectivityCheck;
import unnamed.ApnIssuesCase;
import unnamed.ConnectivityCheck;
import unnamed.ConnectivityDiagnosticsConfigDTO;
import unnamed.KeyValueStorage;
import unnamed.PreferenceKeys;
import unnamed.SimAbsentCase;

/**
 * The connectivity diagnostics every screen runs when it starts, built by the app's component: without a connection
 * and with airplane mode on, the main screen shows the airplane mode feedback, and its action opens the airplane
 * mode settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityDiagnosticsTest {

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the diagnostics on with the given checks, as the session's config does, and takes the connection away. */
    static MessengerApplication offlineWithChecks(String... checks) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        ConnectivityDiagnosticsConfigDTO config = new ConnectivityDiagnosticsConfigDTO();
        config.enabled = true;
        config.connectivityChecks = Arrays.asList(checks);
        app.getAppComponent().onboardingScreens.get().connectivityDiagnosticsRepositoryProvider.get().a(config);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        return app;
    }

    @Test
    public void airplaneModeFeedbackOpensTheAirplaneModeSettings() {
        MessengerApplication app = offlineWithChecks("airplaneMode", "mobileDataDisabled");
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "Airplane mode is on. Turn it off to connect."));
        find(root, "Settings").performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void apnIssueCheckRunsOnlyOnDevicesKeptCompatible() {
        MessengerApplication app = offlineWithChecks("apnIssue", "airplaneMode", "simAbsent");
        ConnectivityScreens screens = app.getAppComponent().connectivityScreens.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        KeyValueStorage storage = app.getAppComponent().keyValueStorageProvider.get();

        // Not on the incompatible devices' list: the APN check runs first, and the answer is kept.
        List<ConnectivityCheck> checks = screens.connectivityChecksFactory(activity).createNoConnectivityChecks();
        assertEquals(3, checks.size());
        assertTrue(checks.get(0) instanceof ApnIssuesCase);
        assertTrue(storage.getBoolean(PreferenceKeys.CONNECTIVITY_DIAGNOSTIC_COMPATIBILITY, false));

        // Kept as incompatible: the APN check is left out, the others keep the config's order.
        storage.putBoolean(PreferenceKeys.CONNECTIVITY_DIAGNOSTIC_COMPATIBILITY, false);
        checks = screens.connectivityChecksFactory(activity).createNoConnectivityChecks();
        assertEquals(2, checks.size());
        assertTrue(checks.get(0) instanceof AirplaneModeConnectivityCheck);
        assertTrue(checks.get(1) instanceof SimAbsentCase);
    }
}
