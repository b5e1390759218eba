package com.elrefen.messenger.settingsdetail.ui.view;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.DiagnosticsService;

/** The support screen's diagnostic (DIAGNOSTICS) against the API replacement, after a real login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailDiagnosticsTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** Sending the diagnostic uploads the app's report as the log file part of a multipart call, then says so. */
    @Test
    public void aSentDiagnosticReachesTheServerAsTheLogFile() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550095");
            Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.DIAGNOSTICS);
            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();

            activity.findViewById(R.id.send_diagnostic).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (ShadowDialog.getLatestDialog() instanceof ProgressDialog); ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            List<DiagnosticsService.Report> reports = server.diagnostics.of("+541155550095");
            assertEquals(1, reports.size());
            assertEquals("logFile.txt", reports.get(0).log.fileName);
            assertEquals("text/plain", reports.get(0).log.contentType);
            // The report: the device's debug info, the log files and a thread dump, between separator lines.
            assertTrue(new String(reports.get(0).log.content, StandardCharsets.UTF_8).contains("\n============\n"));
            AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            assertEquals(app.getString(R.string.diagnostics_feedback_success), Shadows.shadowOf(shown).getMessage().toString());
        }
    }
}
