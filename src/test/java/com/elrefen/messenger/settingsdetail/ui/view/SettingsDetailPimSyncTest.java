package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.util.SystemUtils;

import unnamed.ManageSessionFragment;
import unnamed.MarketingCommsFragment;
import unnamed.PhonebookFragment;

import appserver.AppServer;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.google.gson.JsonObject;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import unnamed.PinFingerprintFragment;

/**
 * The settings detail screen's phone book section (PIM_SYNC), built by the app's component for a signed-in account.
 * Kept apart from SettingsDetailActivityTest: after that class's marketing-comms test (run unsigned in the same
 * sandbox) the phone book's API call does not answer within the test's wait.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailPimSyncTest {

    private static SettingsDetailActivity open(SettingSection section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsDetailActivity.class)
                .putExtra("setting_section", section);
        return Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The server's phone book (a stand-in answer of Contacts.getPhoneBook) is listed under the device's own. */
    @Test
    public void pimSyncSectionShowsThePhoneBooksState() throws Exception {
        try (AppServer server = AppServer.start()) {
            CreateTicketActivityTest.signedIn(server, "5491155550061");
            server.method("Contacts", "getPhoneBook", true, call -> {
                JsonObject book = new JsonObject();
                book.addProperty("id", 7);
                book.addProperty("isLocal", false);
                book.addProperty("hash", "h1");
                book.addProperty("name", "Office tablet");
                book.addProperty("updateTimestamp", 1700000000L);
                return book;
            });
            SettingsDetailActivity activity = open(SettingSection.PIM_SYNC);

            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(String.valueOf(shown), shown instanceof PhonebookFragment);
            // The server's phone book arrives on the API's thread; its row shows its name and upload date.
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 50 && !texts.contains("Office tablet"); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            }
            assertTrue(String.valueOf(texts), texts.contains("Office tablet"));
            assertTrue(String.valueOf(texts), texts.contains("Last uploaded: November 14, 2023"));
        }
    }
}
