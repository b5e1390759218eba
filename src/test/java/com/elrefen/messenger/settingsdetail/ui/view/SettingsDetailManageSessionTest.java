package com.elrefen.messenger.settingsdetail.ui.view;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.util.SystemUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/** The settings' session management (MANAGE_SESSION) against the API replacement, after a real login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailManageSessionTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void listsTheAccountsSessionOnAnotherDeviceBelowThisDevicesOwn() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550090");
            // The same account signs in on a tablet: the server hands that installation its session.
            String tablet = server.issueTokens("+541155550090")[0];
            assertEquals(200, post(server, tablet, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"getSessionInfo\","
                    + "\"params\":{\"installationId\":\"tablet-1\",\"deviceName\":\"Ana's tablet\",\"os\":\"Android\"}}"));

            Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.MANAGE_SESSION);
            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
            List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !shown.contains("Ana's tablet"); ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            }

            assertTrue(String.valueOf(shown), shown.contains("Ana's tablet"));
            // This device's session heads the screen and is not among the other devices' ones.
            assertEquals(1, Collections.frequency(shown, SystemUtils.getDeviceName()));
        }
    }

    /** Closing another device's session, once confirmed, ends it on the server and takes it off the list. */
    @Test
    public void aConfirmedCloseEndsTheOtherDevicesSession() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550091");
            String tablet = server.issueTokens("+541155550091")[0];
            assertEquals(200, post(server, tablet, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"getSessionInfo\","
                    + "\"params\":{\"installationId\":\"tablet-1\",\"deviceName\":\"Ana's tablet\",\"os\":\"Android\"}}"));
            Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.MANAGE_SESSION);
            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
            View row = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && row == null; ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                row = withText(activity.getWindow().getDecorView(), "Ana's tablet");
            }

            assertNotNull(((ImageView) ((ViewGroup) row.getParent()).getChildAt(0)).getDrawable());
            ((View) row.getParent()).performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && withText(activity.getWindow().getDecorView(), "Ana's tablet") != null; ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertNull(withText(activity.getWindow().getDecorView(), "Ana's tablet"));
            assertEquals(Set.of("0"), server.sessions.byUser.get("+541155550091").keySet());
            assertEquals(401, post(server, tablet, "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"getSessions\"}"));
        }
    }

    /** Closing all other sessions, once confirmed, ends every other device's session, empties the list and hides its button. */
    @Test
    public void aConfirmedCloseAllEndsEveryOtherSession() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550092");
            String tablet = server.issueTokens("+541155550092")[0];
            assertEquals(200, post(server, tablet, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"getSessionInfo\","
                    + "\"params\":{\"installationId\":\"tablet-1\",\"deviceName\":\"Ana's tablet\",\"os\":\"Android\"}}"));
            String laptop = server.issueTokens("+541155550092")[0];
            assertEquals(200, post(server, laptop, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"getSessionInfo\","
                    + "\"params\":{\"installationId\":\"laptop-1\",\"deviceName\":\"Ana's laptop\",\"os\":\"Android\"}}"));
            Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.MANAGE_SESSION);
            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
            View closeAll = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && closeAll == null; ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                closeAll = withText(activity.getWindow().getDecorView(), "Close all other sessions");
            }

            closeAll.performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && withText(activity.getWindow().getDecorView(), "Ana's laptop") != null; ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertNull(withText(activity.getWindow().getDecorView(), "Ana's tablet"));
            assertNull(withText(activity.getWindow().getDecorView(), "Ana's laptop"));
            // With no other session left, the button to close them is gone.
            assertNull(withText(activity.getWindow().getDecorView(), "Close all other sessions"));
            assertEquals(Set.of("0"), server.sessions.byUser.get("+541155550092").keySet());
            assertEquals(401, post(server, tablet, "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"getSessions\"}"));
            assertEquals(401, post(server, laptop, "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"getSessions\"}"));
        }
    }

    /** A call to the server's Auth service from another device (what its app would send). */
    private static int post(AppServer server, String accessToken, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl() + "/Auth/v3").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + accessToken);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return http.getResponseCode();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
