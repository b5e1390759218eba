package com.elrefen.messenger.global.signup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import unnamed.InitRegistrationRequest;
import unnamed.R;
import unnamed.SignUpFormBinding;
import unnamed.SignUpWithEmailViewModel;

/** The e-mail sign-up's name form, as the app component builds it, against the registration and login server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpWithEmailActivityTest {

    /** The filled form creates the account with the e-mail and password it came with, logs in with them and opens the main screen. */
    @Test
    public void aFilledFormCreatesTheAccountAndOpensTheMainScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            SignUpWithEmailActivity screen = open(server, "ana@mail.example");
            SignUpFormBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            fill(form, "anag");

            Intent next = null;
            for (int i = 0; i < 400 && (next == null || !screen.isFinishing()); i++) {
                if (next == null) next = shadowOf(screen).getNextStartedActivity();
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Opened by the signed-in navigation (not the restart of a screen that found no session).
            assertTrue(next.hasExtra("extra_main_activity_should_show_animated_splash"));
            assertTrue(screen.isFinishing());
            assertEquals("s3cret", server.login.passwords.get("ana@mail.example"));
        }
    }

    /** A nickname already taken shows its error under the nickname with the free one the server offers; no account, nothing opens. */
    @Test
    public void aTakenNicknameShowsItsErrorAndTheSuggestion() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.registration.nicknames.add("anag");
            SignUpWithEmailActivity screen = open(server, "ana2@mail.example");
            SignUpFormBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            fill(form, "anag");

            // The form's own view model (the one the binding holds; the screen's field is built again on resume).
            SignUpWithEmailViewModel viewModel = ReflectionHelpers.getField(form, "viewModel");
            for (int i = 0; i < 200 && (viewModel.inProgress.get() || form.passwordLayout.getError() == null); i++) {
                ShadowLooper.idleMainLooper();
                form.executePendingBindings();
                Thread.sleep(25);
            }
            assertEquals(screen.getString(R.string.nicknameAlreadyExists), String.valueOf(form.passwordLayout.getError()));
            assertEquals("anag2", viewModel.nicknameSuggestion.get());
            assertTrue(viewModel.showSuggestion.get());
            assertFalse(server.login.passwords.containsKey("ana2@mail.example"));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** The screen as the e-mail step opens it: the e-mail, the password and a registration session from the server. */
    private static SignUpWithEmailActivity open(AppServer server, String email) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        String[] session = new String[1];
        app.getAppComponent().neoProvider.get().request(new InitRegistrationRequest())
                .onDone(response -> session[0] = response.registrationSessionToken);
        for (int i = 0; i < 200 && session[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return Robolectric.buildActivity(SignUpWithEmailActivity.class, new Intent(app, SignUpWithEmailActivity.class)
                .putExtra("extra_email", email).putExtra("extra_password", "s3cret")
                .putExtra("extra_session_token", session[0])).setup().get();
    }

    /** The form's inputs, in the binding's names: first name (emailInput), nickname (passwordInput), last name (confirmPasswordInput). */
    private static void fill(SignUpFormBinding form, String nickname) {
        form.executePendingBindings();
        form.emailInput.setText("Ana");
        form.confirmPasswordInput.setText("Gómez");
        form.passwordInput.setText(nickname);
        form.submitButton.performClick();
    }
}
