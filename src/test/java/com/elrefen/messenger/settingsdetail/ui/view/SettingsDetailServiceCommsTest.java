package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/** The settings' service notices (SERVICE_COMMS) over the account's settings store and the Settings service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailServiceCommsTest {
    /**
     * Signed in, the switch shows the account's setting as the Settings service holds it; switched off, leaving the
     * screen saves it and the sync sends it back to the service.
     */
    @Test
    public void showsTheAccountsSettingAndSavesTheSwitchOnLeaving() throws Exception {
        try (AppServer server = AppServer.start()) {
            String user = "5491155550063";
            JsonObject setting = new JsonObject();
            setting.addProperty("receiveServiceComms", true);
            setting.addProperty("timestamp", 1000);
            server.settings.put(user, "serviceComms", setting);
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, user);
            app.getAppComponent().accountManagerProvider.get().enableStorages(user);
            Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.SERVICE_COMMS);
            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
            SwitchCompat serviceComms = activity.findViewById(R.id.receive_service_comms_switch);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !serviceComms.isChecked(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(serviceComms.isChecked());

            serviceComms.performClick();
            activity.onBackPressed();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received(server, user); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(received(server, user));
        }
    }

    private static boolean received(AppServer server, String user) {
        return server.settings.get(user, "serviceComms").get("receiveServiceComms").getAsBoolean();
    }
}
