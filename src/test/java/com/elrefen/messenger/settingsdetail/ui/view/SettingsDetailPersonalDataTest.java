package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import unnamed.ChangeEmailFragment;
import unnamed.ChangeEmailPresenter;
import unnamed.ChangePasswordFragment;
import unnamed.PersonalDetailsFragment;

/** The settings' personal data (PERSONAL_DATA and its name, e-mail and password screens) over the User service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailPersonalDataTest {
    private static final String USER = "5491155550071";

    /** The name screen shows the account's name; a changed last name is saved, and the personal details show it. */
    @Test
    public void changeNameSavesTheNewNameAndTheDetailsShowIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_NAME);
            EditText firstName = activity.findViewById(R.id.first_name);
            EditText lastName = activity.findViewById(R.id.last_name);
            waitFor(() -> "Ana".contentEquals(firstName.getText()));
            assertEquals("Gomez", lastName.getText().toString());

            lastName.setText("Gomez Paz");
            activity.<Button>findViewById(R.id.send_button).performClick();
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("Gomez Paz", server.personalData.get(USER).lastName);

            PersonalDetailsFragment details = (PersonalDetailsFragment) open(app, SettingSection.PERSONAL_DATA)
                    .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Preference name = details.findPreference("prefs.personal_data.name");
            waitFor(() -> name.getSummary() != null);
            assertEquals("Ana Gomez Paz", name.getSummary().toString());
        }
    }

    /** A new address for a verified one, confirmed by the password, is saved (unverified until the user confirms it). */
    @Test
    public void changeEmailSavesTheNewAddressConfirmedByThePassword() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_EMAIL);
            waitFor(() -> loaded(activity));
            Button send = activity.findViewById(R.id.send_button);
            EditText password = activity.findViewById(R.id.password);
            activity.<EditText>findViewById(R.id.email).setText("ana.gomez@example.org");
            password.setText("secret1");
            assertFalse(send.isEnabled());
            password.setText("secret123");
            waitFor(send::isEnabled);

            send.performClick();
            waitFor(activity::isFinishing);
            assertEquals("ana.gomez@example.org", server.personalData.get(USER).email);
            assertFalse(server.personalData.get(USER).emailVerified);
        }
    }

    /** The current and a new password change the account's password. */
    @Test
    public void changePasswordSavesTheNewPassword() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_PASSWORD);
            waitFor(() -> ((ChangePasswordFragment) fragment(activity)).presenter5.mPersonalData != null);
            Button send = activity.findViewById(R.id.send_button);
            activity.<EditText>findViewById(R.id.current_password).setText("secret123");
            activity.<EditText>findViewById(R.id.new_password).setText("longer-secret");
            assertTrue(send.isEnabled());

            send.performClick();
            waitFor(activity::isFinishing);
            assertEquals("longer-secret", server.personalData.get(USER).password);
        }
    }

    /** A wrong current password is refused: the service's message shows on its field, the screen stays. */
    @Test
    public void aWrongCurrentPasswordShowsTheServicesErrorOnItsField() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_PASSWORD);
            waitFor(() -> ((ChangePasswordFragment) fragment(activity)).presenter5.mPersonalData != null);
            activity.<EditText>findViewById(R.id.current_password).setText("secret124");
            activity.<EditText>findViewById(R.id.new_password).setText("longer-secret");
            activity.<Button>findViewById(R.id.send_button).performClick();

            TextInputLayout current = activity.findViewById(R.id.current_password_layout);
            waitFor(() -> current.getError() != null);
            assertEquals("Wrong password", current.getError().toString());
            assertNull(activity.<TextInputLayout>findViewById(R.id.new_password_layout).getError());
            assertFalse(activity.isFinishing());
            assertEquals("secret123", server.personalData.get(USER).password);
        }
    }

    /** An emptied name turns the send button off; both names filled turn it on again. */
    @Test
    public void anEmptyNameCantBeSent() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_NAME);
            EditText firstName = activity.findViewById(R.id.first_name);
            Button send = activity.findViewById(R.id.send_button);
            waitFor(() -> "Ana".contentEquals(firstName.getText()));

            firstName.setText("");
            assertFalse(send.isEnabled());
            firstName.setText("Ana");
            assertTrue(send.isEnabled());
        }
    }

    /** An address that isn't one is refused on the screen, before anything is sent. */
    @Test
    public void anInvalidAddressShowsTheRequiredErrorAndSendsNothing() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            SettingsDetailActivity activity = open(app, SettingSection.PERSONAL_DATA_EMAIL);
            waitFor(() -> loaded(activity));
            Button send = activity.findViewById(R.id.send_button);
            activity.<EditText>findViewById(R.id.email).setText("ana.gomez");
            activity.<EditText>findViewById(R.id.password).setText("secret123");
            waitFor(send::isEnabled);
            send.performClick();

            TextInputLayout email = activity.findViewById(R.id.email_layout);
            assertEquals(activity.getString(2131821126), String.valueOf(email.getError()));
            assertFalse(activity.isFinishing());
            assertEquals("ana@example.com", server.personalData.get(USER).email);
        }
    }

    /** Personal data the service can't give shows the error row instead of the fields; its tap asks again. */
    @Test
    public void detailsTheServiceCantGiveShowTheErrorRowAndItsTapLoadsAgain() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            PersonalDetailsFragment details = (PersonalDetailsFragment) open(app, SettingSection.PERSONAL_DATA)
                    .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Preference error = details.findPreference("prefs.personal_data.error");
            Preference name = details.findPreference("prefs.personal_data.name");
            waitFor(() -> error.isVisible() && !name.isVisible());
            assertFalse(details.findPreference("prefs.personal_data.loading").isVisible());

            server.personalData.put(USER, "Ana", "Gomez", "ana@example.com", "secret123");
            error.performClick();
            waitFor(() -> !error.isVisible() && name.isVisible());
            assertEquals("Ana Gomez", name.getSummary().toString());
        }
    }

    /** An account the service gives no name hides the name row (no "null null"); its e-mail row still shows. */
    @Test
    public void detailsWithoutANameHideTheNameRow() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put(USER, null, null, "ana@example.com", "secret123");
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, USER);
            PersonalDetailsFragment details = (PersonalDetailsFragment) open(app, SettingSection.PERSONAL_DATA)
                    .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Preference email = details.findPreference("prefs.personal_data.email");
            waitFor(() -> email.getSummary() != null);
            assertEquals("ana@example.com", email.getSummary().toString());
            assertFalse(details.findPreference("prefs.personal_data.name").isVisible());
        }
    }

    private static SettingsDetailActivity open(MessengerApplication app, SettingSection section) {
        Intent intent = new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", section);
        return Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
    }

    private static Fragment fragment(SettingsDetailActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Whether the e-mail screen has its data (nothing of a verified address shows until the user types). */
    private static boolean loaded(SettingsDetailActivity activity) {
        try {
            Field profile = ChangeEmailPresenter.class.getDeclaredField("userProfile");
            profile.setAccessible(true);
            return profile.get(((ChangeEmailFragment) fragment(activity)).presenter2) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
