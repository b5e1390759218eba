package com.elrefen.messenger.settingsdetail.ui.view;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.util.SystemUtils;
import com.google.gson.JsonObject;

import appserver.AppServer;
import com.elrefen.messenger.secure.session.view.PinActivity;
import unnamed.ContactsPermissions;
import unnamed.KeyValueStorage;
import unnamed.ManageSessionFragment;
import unnamed.MarketingCommsFragment;
import unnamed.PhonebookFragment;
import unnamed.PinFingerprintFragment;
import unnamed.PreferenceKeys;
import unnamed.PreferenceStore;

/** The settings detail screen, built by the app's component, opens the section its intent names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailActivityTest {

    private static SettingsDetailActivity open(SettingSection section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsDetailActivity.class)
                .putExtra("setting_section", section);
        return Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void marketingCommsSectionShowsItsSettingOverTheAccountsSettingsStore() {
        SettingsDetailActivity activity = open(SettingSection.MARKETING_COMMS);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof MarketingCommsFragment);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Offers and news"));
    }

    @Test
    public void voicemailSectionGetsTheVoicemailSettingsFromTheStore() {
        SettingsDetailActivity activity = open(SettingSection.VOICEMAIL);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof VoicemailSettingsFragment);
        assertNotNull(((VoicemailSettingsFragment) shown).presenter);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Voicemail"));
    }

    /** Each section's title bar shows the title of the entry that opened it. */
    @Test
    public void theTitleBarShowsTheEntrysTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsDetailActivity.class)
                .putExtra("setting_section", SettingSection.VOICEMAIL).putExtra("setting_title", "My voicemail");
        SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();

        assertEquals("My voicemail", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());
    }

    /**
     * Security shows no row while the session offers no PIN lock; offered, the PIN switch, and once a PIN is set there
     * Change PIN, which changes it: the lock then turns off with the new PIN.
     */
    @Test
    public void securityShowsTheRowsItsPresenterPicksAndAPinSetThereChanges() throws Exception {
        Fragment shown = open(SettingSection.SECURITY).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof PinFingerprintFragment);
        assertEquals(List.of(), texts(shown.getView(), new ArrayList<>()));

        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        new PreferenceStore(app.getAppComponent().sharedPreferencesProvider.get()).edit()
                .putBoolean(PreferenceKeys.secureSessionShowSetPin, true).apply();
        ActivityController<SettingsDetailActivity> security = Robolectric.buildActivity(SettingsDetailActivity.class,
                new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.SECURITY)).setup();
        View rows = security.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals(List.of("Lock with PIN"), texts(rows, new ArrayList<>()));

        rows.findViewById(R.id.pin_switch).performClick();
        enterPin(shadowOf(security.get()).getNextStartedActivity(), "SETUP_PIN", "1234");
        security.pause().resume();
        assertEquals(List.of("Lock with PIN", "Change PIN"), texts(rows, new ArrayList<>()));

        rows.findViewById(R.id.change_pin_row).performClick();
        enterPin(shadowOf(security.get()).getNextStartedActivity(), "CHANGE_PIN", "12342468");
        rows.findViewById(R.id.pin_switch).performClick();
        enterPin(shadowOf(security.get()).getNextStartedActivity(), "DISABLE_PIN", "2468");
    }

    /** The PIN screen that the intent opens, in that mode: the digits are tapped on its keys, and it closes. */
    private static void enterPin(Intent intent, String mode, String digits) throws InterruptedException {
        assertEquals(PinActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getStringExtra("extra_mode"));
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        for (char digit : digits.toCharArray()) {
            key(pin.getWindow().getDecorView(), String.valueOf(digit)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        CreateTicketActivityTest.await(pin::isFinishing);
    }

    /** The key of that digit (the fields above the keys show the digits typed). */
    private static View key(View view, String digit) {
        if (view instanceof TextView && view.hasOnClickListeners() && digit.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View key = key(((ViewGroup) view).getChildAt(i), digit);
            if (key != null) {
                return key;
            }
        }
        return null;
    }

    @Test
    public void manageSessionSectionShowsThisDevicesSession() {
        SettingsDetailActivity activity = open(SettingSection.MANAGE_SESSION);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof ManageSessionFragment);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(SystemUtils.getDeviceName()));
    }

    /**
     * The phone book section (PIM_SYNC), signed in with contacts permissions: the device's own phone book heads the
     * list (its name, not uploaded yet), the server's phone book (Contacts.getPhoneBook) under it.
     */
    @Test
    public void pimSyncSectionShowsTheDevicesAndTheServersPhoneBooks() throws Exception {
        try (AppServer server = AppServer.start()) {
            shadowOf(CreateTicketActivityTest.signedIn(server, "5491155550061")).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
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
            // The server's phone book arrives on the API's thread, the list on the main thread.
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> texts(window, new ArrayList<>()).contains("Office tablet"));
            List<String> texts = texts(window, new ArrayList<>());
            assertTrue(String.valueOf(texts), Collections.indexOfSubList(texts, List.of(SystemUtils.getDeviceName(), "Not uploaded",
                    "Office tablet", "Last uploaded: November 14, 2023")) >= 0);
        }
    }

    /**
     * With the server's phone book stored, tapping the device's phone book (the header's button, "Load phone book") saves the device's
     * own as the phone book the app uses (SavePhoneBookTask: the stored one dropped, the local one stored), and the list shows
     * the phone books again.
     */
    @Test
    public void pimSyncSectionSavesTheDevicesPhoneBookWhenItsHeaderIsTapped() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550062");
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            KeyValueStorage settings = app.getAppComponent().keyValueStorageProvider.get();
            settings.putInt(PreferenceKeys.phonebookId, 7);
            settings.putBoolean(PreferenceKeys.isLocalPhonebook, false);
            server.method("Contacts", "getPhoneBook", true, call -> {
                JsonObject book = new JsonObject();
                book.addProperty("id", 7);
                book.addProperty("isLocal", false);
                book.addProperty("hash", "h1");
                book.addProperty("name", "Office tablet");
                return book;
            });
            SettingsDetailActivity activity = open(SettingSection.PIM_SYNC);
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> texts(window, new ArrayList<>()).contains(SystemUtils.getDeviceName()));

            assertEquals("Load phone book", button(window).getText().toString());
            button(window).performClick();
            // The save writes the id, then the local flag: both are waited for.
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) == 0
                    && settings.getBoolean(PreferenceKeys.isLocalPhonebook, false));
            // The save first leaves the header alone in the list; the reload that follows brings the rows back.
            CreateTicketActivityTest.await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                return texts(window, new ArrayList<>()).contains("Office tablet");
            });
        }
    }

    private static Button button(View view) {
        if (view instanceof Button && view.isShown()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = button(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
