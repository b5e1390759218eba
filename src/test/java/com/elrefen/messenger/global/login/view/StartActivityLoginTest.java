package com.elrefen.messenger.global.login.view;

import static com.elrefen.messenger.LoginStartTest.content;
import static com.elrefen.messenger.LoginStartTest.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import unnamed.BackgroundVideoBinding;
import unnamed.CreateAccountWithOauthRequest;
import unnamed.InitRegistrationRequest;
import unnamed.InitRegistrationResponse;
import unnamed.LoginBinding;
import unnamed.LoginRepository;
import unnamed.LoginViewModel;
import unnamed.OnboardingBinding;

/** The older start screen's e-mail and password form, as the app component builds it, against the login server. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityLoginTest {

    /** A login the server accepts (the session info answers): the form opens the main screen and the start screen closes. */
    @Test
    public void anAcceptedLoginOpensTheMainScreenAndCloses() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            signIn(app, server, "+541155550060");
            server.login.passwords.put("+541155550060", "s3cret");
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(app, StartActivity.class).putExtra("username", "+541155550060")).setup().get();
            BackgroundVideoBinding screen = DataBindingUtil.getBinding(content(start));
            LoginBinding form = DataBindingUtil.getBinding(screen.sceneContainer.getChildAt(1));
            form.executePendingBindings();
            form.passwordInput.setText("s3cret");
            form.loginButton.performClick();

            Intent next = null;
            // The login's done callback starts the main screen and then finishes the start screen on the request's thread.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next == null || !start.isFinishing()); ) {
                if (next == null) next = shadowOf(start).getNextStartedActivity();
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(start.isFinishing());
            // The form's own view model (the one the binding holds) kept no error.
            LoginViewModel viewModel = ReflectionHelpers.getField(form, "loginFormViewModel");
            assertFalse(viewModel.errorVisible.get());
        }
    }

    /** The login button follows the app's connectivity: offline a tap starts no login, once the network is back it does. */
    @Test
    public void theLoginButtonFollowsTheConnectivityChanges() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            signIn(app, server, "+541155550061");
            server.login.passwords.put("+541155550061", "s3cret");
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(app, StartActivity.class).putExtra("username", "+541155550061")).setup().get();
            LoginBinding form = DataBindingUtil.getBinding(((BackgroundVideoBinding) DataBindingUtil.getBinding(content(start)))
                    .sceneContainer.getChildAt(1));
            form.executePendingBindings();
            form.passwordInput.setText("s3cret");
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = connectivity.getActiveNetworkInfo();

            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            form.loginButton.performClick();
            ShadowLooper.idleMainLooper();
            LoginViewModel viewModel = ReflectionHelpers.getField(form, "loginFormViewModel");
            assertFalse(viewModel.loginInProgress.get());

            shadowOf(connectivity).setActiveNetworkInfo(online);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            form.loginButton.performClick();
            assertTrue(viewModel.loginInProgress.get());
            Intent next = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next = shadowOf(start).getNextStartedActivity()) == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** A password the login API refuses shows the form's wrong-credentials error and opens nothing. */
    @Test
    public void aWrongPasswordShowsTheWrongCredentialsError() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            server.login.passwords.put("+541155550062", "s3cret");
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(app, StartActivity.class).putExtra("username", "+541155550062")).setup().get();
            LoginBinding form = DataBindingUtil.getBinding(((BackgroundVideoBinding) DataBindingUtil.getBinding(content(start)))
                    .sceneContainer.getChildAt(1));
            form.executePendingBindings();
            form.passwordInput.setText("wrong");
            form.loginButton.performClick();

            LoginViewModel viewModel = ReflectionHelpers.getField(form, "loginFormViewModel");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !viewModel.errorVisible.get(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(app.getString(2131821138), viewModel.errorTitle.get());
            assertEquals(app.getString(2131821140), viewModel.errorMessage.get());
            assertFalse(viewModel.loginInProgress.get());
            assertNull(shadowOf(start).getNextStartedActivity());
        }
    }

    /**
     * The chooser's register button reads as such; "Sign in" opens the form, whose fields and buttons read as theirs, and
     * an empty user name shows the form's error as a dialog of its title and message, which closing clears.
     */
    @Test
    public void theFormReadsAsALoginAndShowsItsError() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        BackgroundVideoBinding screen = DataBindingUtil.getBinding(content(start));
        OnboardingBinding chooser = DataBindingUtil.getBinding(screen.sceneContainer.getChildAt(0));
        assertEquals("Sign up", chooser.registerButton.getText().toString());
        LoginBinding form = DataBindingUtil.getBinding(screen.sceneContainer.getChildAt(1));
        ReflectionHelpers.<unnamed.StartFormViewModel>getField(form, "viewModel").expanded.set(true);
        assertTrue(form.loginButton.isShown());
        assertEquals("Sign in", form.loginButton.getText().toString());
        assertEquals("Phone number or e-mail", form.usernameInput.getHint().toString());
        assertEquals("Password", form.passwordInput.getHint().toString());
        assertEquals("Forgot your password?", form.forgotText.getText().toString());
        assertEquals("Facebook", form.primaryButton.getText().toString());
        assertEquals("Google", form.secondaryButton.getText().toString());

        form.loginButton.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LoginViewModel viewModel = ReflectionHelpers.getField(form, "loginFormViewModel");
        assertEquals(app.getString(2131821138), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(2131821136), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(viewModel.errorVisible.get());
    }

    /** Back from the open form (after the screen was resumed) folds it and shows the slides again; the screen stays. */
    @Test
    public void backFromTheFormShowsTheSlides() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(app, StartActivity.class).putExtra("username", "ana@mail.example")).setup().get();
            BackgroundVideoBinding screen = DataBindingUtil.getBinding(content(start));

            start.onBackPressed();
            assertEquals(View.VISIBLE, screen.sceneContainer.getChildAt(0).getVisibility());
            assertEquals(View.GONE, screen.sceneContainer.getChildAt(1).getVisibility());
            assertFalse(start.isFinishing());
        }
    }

    /** The form's Facebook button: the sign-in (a stand-in) answers that no one signed in, and the form shows its generic error. */
    @Test
    public void aRefusedSocialSignInShowsTheFormsError() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(app, StartActivity.class).putExtra("username", "")).setup().get();
        LoginBinding form = DataBindingUtil.getBinding(((BackgroundVideoBinding) DataBindingUtil.getBinding(content(start)))
                .sceneContainer.getChildAt(1));
        form.executePendingBindings();
        form.primaryButton.performClick();
        Intent facebook = shadowOf(start).getNextStartedActivity();
        assertEquals(FacebookLoginActivity.class.getName(), facebook.getComponent().getClassName());
        FacebookLoginActivity signIn = Robolectric.buildActivity(FacebookLoginActivity.class, facebook).setup().get();
        shadowOf(start).receiveResult(facebook, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        LoginViewModel viewModel = ReflectionHelpers.getField(form, "loginFormViewModel");
        assertTrue(viewModel.errorVisible.get());
        assertEquals(app.getString(2131821146), viewModel.errorTitle.get());
        assertFalse(viewModel.loading.get());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** The form's Google button: a provider's account (the answer the test hands, for an account made with its token) logs in. */
    @Test
    public void aSocialSignInWithAnAccountOpensTheMainScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            Object session = outcome(app.getAppComponent().neoProvider.get().request(new InitRegistrationRequest()));
            outcome(app.getAppComponent().neoProvider.get().request(new CreateAccountWithOauthRequest("google~tok-9", "evas",
                    ((InitRegistrationResponse) session).registrationSessionToken)));
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(app, StartActivity.class).putExtra("username", "")).setup().get();
            LoginBinding form = DataBindingUtil.getBinding(((BackgroundVideoBinding) DataBindingUtil.getBinding(content(start)))
                    .sceneContainer.getChildAt(1));
            form.executePendingBindings();
            form.secondaryButton.performClick();
            Intent google = shadowOf(start).getNextStartedActivity();
            assertEquals(GoogleLoginActivity.class.getName(), google.getComponent().getClassName());
            shadowOf(start).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("service_name", "google")
                    .putExtra("username", "eva@mail.example").putExtra("token", "tok-9"));
            Intent next = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next == null || !start.isFinishing()); ) {
                if (next == null) next = shadowOf(start).getNextStartedActivity();
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(start.isFinishing());
        }
    }

    /** Signs the number in through the code login, so the account has the tokens the session info asks for. */
    private static void signIn(MessengerApplication app, AppServer server, String msisdn) throws InterruptedException {
        LoginRepository login = app.getAppComponent().loginRepositoryProvider.get();
        login.restoreState();
        outcome(login.initLogin());
        outcome(login.startLogin(msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        outcome(login.loginWithCode(sms.substring(sms.indexOf(": ") + 2)));
    }
}
