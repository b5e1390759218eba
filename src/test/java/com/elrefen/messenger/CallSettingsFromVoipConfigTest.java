package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import unnamed.Configuration;
import unnamed.ConnectionSettings;

/**
 * The call settings come from the published voip config (Voip getVoipConfig): once an account is signed in and the
 * app is shown, the app fetches it and applies it (CallSettingsApplier); the outgoing call chooser's network quality
 * probe then streams to the server that its network quality test section names.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSettingsFromVoipConfigTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A probe server that answers every packet at once is a good line: the chooser shows GOOD. */
    @Test
    public void theChoosersProbeStreamsToTheServerThatTheVoipConfigNames() throws Exception {
        try (AppServer server = AppServer.start();
             DatagramSocket probeServer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            probeServer.setSoTimeout(100);
            Thread answering = new Thread(() -> {
                byte[] buffer = new byte[2048];
                long end = System.currentTimeMillis() + 30000;
                while (!probeServer.isClosed() && System.currentTimeMillis() < end) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        probeServer.receive(packet);
                        probeServer.send(packet);
                    } catch (IOException timeoutOrClosed) {
                        // waits again until closed or the end
                    }
                }
            });
            answering.start();
            JsonObject test = new JsonObject();
            test.addProperty("remoteHost", "127.0.0.1");
            test.addProperty("remotePort", probeServer.getLocalPort());
            test.addProperty("goodLatencyMs", 1000);
            test.addProperty("acceptableLatencyMs", 500);
            test.addProperty("goodJitterMs", 1000);
            test.addProperty("acceptableJitterMs", 500);
            test.addProperty("goodPacketLoss", 100);
            test.addProperty("acceptablePacketLoss", 100);
            server.voipConfig.published.add("network-quality-test", test);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+34600000001");
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

            // The app is shown (the chooser, with no network quality action yet): the settings are fetched.
            ActivityController<OutgoingCallChooserActivity> first = chooser();
            ConnectionSettings probe = component.appContext().getCallSettings().connectionSettings;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && probe.remotePort != probeServer.getLocalPort(); ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            first.pause().stop().destroy();
            Configuration configuration = new Configuration();
            configuration.networkQuality = new Configuration.NetworkQuality();
            configuration.networkQuality.actionEnabled = true;
            configuration.networkQuality.maxRuns = 1;
            component.appContext().setConfiguration(configuration);

            ActivityController<OutgoingCallChooserActivity> screen = chooser();
            TextView quality = ShadowDialog.getLatestDialog().findViewById(R.id.network_quality_feedback);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !"GOOD".contentEquals(quality.getText()); ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            String measured = quality.getText().toString();
            // Closing the chooser stops the probe's stream.
            screen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            probeServer.close();
            answering.join(2000);

            assertEquals("GOOD", measured);
        }
    }

    private ActivityController<OutgoingCallChooserActivity> chooser() {
        return Robolectric.buildActivity(OutgoingCallChooserActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, OutgoingCallChooserActivity.class)).setup();
    }
}
