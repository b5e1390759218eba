package com.elrefen.messenger.global.signup.view;

import static com.elrefen.messenger.LoginStartTest.content;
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

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import com.raycoarana.codeinputview.CodeInputView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.BackgroundVideoBinding;
import unnamed.OnboardingBinding;
import unnamed.SignUpBindingBase;
import appserver.AppServer;
import com.google.gson.JsonObject;
import unnamed.InitRegistrationRequest;
import unnamed.R;
import unnamed.SignUpFormBinding;
import unnamed.SimpleFormBinding;
import unnamed.SignUpWithEmailViewModel;
import unnamed.SecureSessionClient;

/** The e-mail sign-up's name form, as the app component builds it, against the registration and login server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpWithEmailActivityTest {

    /** The filled form creates the account with the e-mail and password it came with, logs in with them and opens the main screen. */
    @Test
    public void aFilledFormCreatesTheAccountAndOpensTheMainScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            SignUpWithEmailActivity screen = open(server, "ana@mail.example");
            SignUpFormBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            assertAbove(form.actionBarBinding.toolbar, form.emailInput);
            fill(form, "anag");

            Intent next = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next == null || !screen.isFinishing()); ) {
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
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (viewModel.inProgress.get() || form.passwordLayout.getError() == null); ) {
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

    /** An e-mail the server refuses when the account is made (taken since its check): the form shows its generic message. */
    @Test
    public void aRefusedEmailShowsTheGenericMessage() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.passwords.put("ana3@mail.example", "other");
            SignUpWithEmailActivity screen = open(server, "ana3@mail.example");
            fill(DataBindingUtil.getBinding(content(screen)), "anat");
            awaitDialog(screen.getString(R.string.cantSignUpNow));
            assertFalse(screen.isFinishing());
        }
    }

    /**
     * The start screen's sign-up: the phone verification (number, then the code the server sent) hands its registration
     * session to the e-mail step, whose e-mail and password the server accepts; the name form then creates the account
     * (ready after a status poll), logs in with it and opens the main screen.
     */
    @Test
    public void theStartScreensSignUpGoesThroughThePhoneAndTheEmailStepToTheCreatedAccount() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.registration.creationSeconds = 1;
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            OnboardingBinding chooser = DataBindingUtil.getBinding(
                    ((BackgroundVideoBinding) DataBindingUtil.getBinding(content(start))).sceneContainer.getChildAt(0));
            chooser.registerButton.performClick();
            Intent verify = shadowOf(start).getNextStartedActivity();
            assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
            assertTrue(start.isFinishing());

            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class, verify).setup().get();
            EditText number = await(phone, root -> {
                TextView code = root.findViewById(R.id.country_code);
                return code != null && code.getText().toString().contains("54") ? root.findViewById(R.id.verify_phone_number) : null;
            });
            number.setText("1155550070");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            CodeInputView codeInput = await(phone, root -> first(root, CodeInputView.class));
            String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
            assertTrue(sms, sms.startsWith("+541155550070: ") || sms.startsWith("541155550070: "));
            codeInput.onCreateInputConnection(new EditorInfo()).commitText(sms.substring(sms.indexOf(": ") + 2), 1);
            Intent emailStep = awaitStarted(phone);
            assertEquals(SignUpActivity.class.getName(), emailStep.getComponent().getClassName());

            SignUpActivity step = Robolectric.buildActivity(SignUpActivity.class, emailStep).setup().get();
            SignUpBindingBase stepForm = DataBindingUtil.getBinding(content(step));
            stepForm.executePendingBindings();
            stepForm.usernameInput.setText("eva@mail.example");
            stepForm.passwordInput.setText("long-s3cret");
            stepForm.submitButton.performClick();
            Intent nameForm = awaitStarted(step);
            assertEquals(SignUpWithEmailActivity.class.getName(), nameForm.getComponent().getClassName());
            assertEquals("eva@mail.example", nameForm.getStringExtra("extra_email"));

            SignUpWithEmailActivity names = Robolectric.buildActivity(SignUpWithEmailActivity.class, nameForm).setup().get();
            fill(DataBindingUtil.getBinding(content(names)), "evam");
            Intent main = awaitStarted(names);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals("long-s3cret", server.login.passwords.get("eva@mail.example"));
        }
    }

    /** The e-mail step with a password the server refuses: its message shows, and the form stays. */
    @Test
    public void aRefusedPasswordOnTheEmailStepShowsTheServersMessage() throws Exception {
        try (AppServer server = AppServer.start()) {
            String session = session(server);
            SignUpActivity step = Robolectric.buildActivity(SignUpActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                            .putExtra("sign_up_session_token", session)).setup().get();
            SignUpBindingBase form = DataBindingUtil.getBinding(content(step));
            form.executePendingBindings();
            form.usernameInput.setText("eva2@mail.example");
            form.passwordInput.setText("short");
            form.submitButton.performClick();
            List<String> shown = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !shown.contains("The password needs at least 8 characters"); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                shown.clear();
                if (ShadowDialog.getLatestDialog() != null) {
                    texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
                }
            }
            List<String> screen = new ArrayList<>();
            texts(step.getWindow().getDecorView(), screen);
            assertTrue(shown + " " + screen + " " + ShadowDialog.getLatestDialog(), shown.contains("The password needs at least 8 characters"));
            assertNull(shadowOf(step).getNextStartedActivity());
            assertFalse(step.isFinishing());
        }
    }

    /**
     * The e-mail step's social panel: Google's sign-in opens for a result; the account it answers with (the sign-in
     * service is a stand-in: the test hands the answer) passes the server's check in the registration session and
     * opens the OAuth sign-up's nickname form, which creates the account for the provider's token, logs in with it and
     * opens the main screen.
     */
    @Test
    public void theSocialPanelsSignInGoesThroughTheOAuthStepToTheCreatedAccount() throws Exception {
        try (AppServer server = AppServer.start()) {
            String session = session(server);
            SignUpActivity step = Robolectric.buildActivity(SignUpActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                            .putExtra("sign_up_session_token", session)).setup().get();
            SignUpBindingBase form = DataBindingUtil.getBinding(content(step));
            form.socialPanel.getChildAt(1).performClick();
            Intent google = shadowOf(step).getNextStartedActivity();
            assertEquals(GoogleLoginActivity.class.getName(), google.getComponent().getClassName());
            shadowOf(step).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("service_name", "google")
                    .putExtra("username", "eva3@mail.example").putExtra("token", "tok-1"));
            Intent oauth = awaitStarted(step);
            assertEquals(SignUpWithOAuthActivity.class.getName(), oauth.getComponent().getClassName());
            assertEquals("eva3@mail.example", oauth.getStringExtra("extra_email"));

            SignUpWithOAuthActivity nickname = Robolectric.buildActivity(SignUpWithOAuthActivity.class, oauth).setup().get();
            SimpleFormBinding nicknameForm = DataBindingUtil.getBinding(content(nickname));
            nicknameForm.executePendingBindings();
            nicknameForm.secondInputField.setText("evag");
            nicknameForm.submitButton.performClick();
            assertEquals(MainActivity.class.getName(), awaitStarted(nickname).getComponent().getClassName());
            assertEquals("evag", server.registration.oauthAccounts.get("google~tok-1"));
        }
    }

    /** The OAuth nickname form with a taken nickname: its error and the server's free one show; no account, nothing opens. */
    @Test
    public void theOAuthFormsTakenNicknameShowsItsErrorAndTheSuggestion() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.registration.nicknames.add("evag");
            SignUpWithOAuthActivity screen = openOAuth(server, "google~tok-2");
            SimpleFormBinding form = DataBindingUtil.getBinding(content(screen));
            form.executePendingBindings();
            form.secondInputField.setText("evag");
            form.submitButton.performClick();
            TextView suggestion = await(screen, root -> form.secondInputLayout.getError() != null
                    ? first(root, TextView.class, "evag2") : null);
            assertEquals(screen.getString(R.string.nicknameAlreadyExists), String.valueOf(form.secondInputLayout.getError()));
            assertTrue(suggestion.isShown());
            assertFalse(server.registration.oauthAccounts.containsKey("google~tok-2"));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /**
     * The OAuth nickname form shows its title bar above the field, the field's hint and the button's label; Sign up with
     * no nickname says the field can't be empty, and no account is made.
     */
    @Test
    public void theOAuthFormShowsItsTitleAboveItsLabelledFieldAndRefusesAnEmptyNickname() throws Exception {
        try (AppServer server = AppServer.start()) {
            SignUpWithOAuthActivity screen = openOAuth(server, "google~tok-5");
            SimpleFormBinding form = DataBindingUtil.getBinding(content(screen));
            form.executePendingBindings();
            assertAbove(form.includedBinding.toolbar, form.secondInputField);
            assertEquals(screen.getString(R.string.sign_up_hint_nickname), String.valueOf(form.secondInputField.getHint()));
            assertEquals(screen.getString(R.string.sign_up_create_account), form.submitButton.getText().toString());
            form.submitButton.performClick();
            form.executePendingBindings();
            assertEquals(screen.getString(R.string.fieldNotEmpty), String.valueOf(form.secondInputLayout.getError()));
            assertFalse(server.registration.oauthAccounts.containsKey("google~tok-5"));
        }
    }

    /** A token an account was already made with: the server refuses it (400) and the form shows its generic message. */
    @Test
    public void theOAuthFormsRefusedTokenShowsTheGenericMessage() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.registration.oauthAccounts.put("google~tok-4", "eva4");
            SignUpWithOAuthActivity screen = openOAuth(server, "google~tok-4");
            SimpleFormBinding form = DataBindingUtil.getBinding(content(screen));
            form.executePendingBindings();
            form.secondInputField.setText("evan");
            form.submitButton.performClick();
            awaitDialog(screen.getString(R.string.cantSignUpNow));
            assertFalse(screen.isFinishing());
        }
    }

    /**
     * The account is made but its login is refused (the server takes no token for it): the form hands over to the
     * login's start screen (with the user name it has, none). The session fetch is tried once (the app's own switch), not
     * five times over 30 s.
     */
    @Test
    public void theOAuthFormsRefusedLoginRedirectsToTheLogin() throws Exception {
        ReflectionHelpers.setStaticField(SecureSessionClient.class, "sessionRetryEnabled", false);
        try (AppServer server = AppServer.start()) {
            server.method("Globalregistration", "createAccountWithOauth", false, call -> new JsonObject());
            SignUpWithOAuthActivity screen = openOAuth(server, "google~tok-3");
            SimpleFormBinding form = DataBindingUtil.getBinding(content(screen));
            form.executePendingBindings();
            form.secondInputField.setText("evar");
            form.submitButton.performClick();
            Intent login = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (login == null || !screen.isFinishing()); ) {
                if (login == null) login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue("nothing started", login != null);
            assertEquals(com.elrefen.messenger.global.novum.ui.view.StartActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.hasExtra("username"));
            assertTrue(screen.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(SecureSessionClient.class, "sessionRetryEnabled", true);
        }
    }

    /** Once the screen is laid out, its title bar stands above the form's first field. */
    private static void assertAbove(View bar, View field) {
        ShadowLooper.idleMainLooper();
        assertTrue("bar " + bar.getTop() + "-" + bar.getBottom() + ", field at " + field.getTop(),
                bar.getHeight() > 0 && bar.getBottom() <= field.getTop());
    }

    /** Waits until the screen shows what {@code find} looks for. */
    private static <T> T await(Activity activity, Function<View, T> find) throws InterruptedException {
        T found = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (found = find.apply(activity.getWindow().getDecorView())) == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue("not shown; the screen shows " + shown, found != null);
        return found;
    }

    /** Waits until the latest dialog shows the text. */
    private static void awaitDialog(String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !shown.contains(text); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            shown.clear();
            if (ShadowDialog.getLatestDialog() != null) {
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            }
        }
        assertTrue(shown.toString(), shown.contains(text));
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (next = shadowOf(activity).getNextStartedActivity()) == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("nothing started", next != null);
        return next;
    }

    private static <T> T first(View view, Class<T> type) {
        return first(view, type, null);
    }

    /** The first shown view of the type, with that text if one is given. */
    private static <T> T first(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown() && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The screen as the e-mail step opens it: the e-mail, the password and a registration session from the server. */
    private static SignUpWithEmailActivity open(AppServer server, String email) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SignUpWithEmailActivity.class, new Intent(app, SignUpWithEmailActivity.class)
                .putExtra("extra_email", email).putExtra("extra_password", "s3cret")
                .putExtra("extra_session_token", session(server))).setup().get();
    }

    /** A registration session opened on the server. */
    private static String session(AppServer server) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        String[] session = new String[1];
        app.getAppComponent().neoProvider.get().request(new InitRegistrationRequest())
                .onDone(response -> session[0] = response.registrationSessionToken);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && session[0] == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return session[0];
    }

    /** The OAuth nickname form as the e-mail step opens it, for a provider's token checked in a server session. */
    private static SignUpWithOAuthActivity openOAuth(AppServer server, String token) throws InterruptedException {
        return Robolectric.buildActivity(SignUpWithOAuthActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignUpWithOAuthActivity.class).putExtra("extra_email", "eva@mail.example").putExtra("extra_oauth_token", token)
                .putExtra("extra_session_token", session(server))).setup().get();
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
