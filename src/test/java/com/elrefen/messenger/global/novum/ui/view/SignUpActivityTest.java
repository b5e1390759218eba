package com.elrefen.messenger.global.novum.ui.view;

import static com.elrefen.messenger.LoginStartTest.content;
import static com.elrefen.messenger.LoginStartTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import unnamed.PasswordEntryBinding;
import unnamed.PhoneCodeBinding;
import unnamed.PhoneVerificationBinding;

/** The sign-up as the app component builds its screens, against the login server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * A number without an account: after its code the login asks for the sign-up, whose form (name and password, as
     * the server's config asks) creates the account and signs it in (the login's last step goes back to the start).
     */
    @Test
    public void aNewNumberSignsUpWithItsNameAndPasswordAfterTheCode() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            SignUpActivity signUp = openSignUp(server, "1155550060");
            PasswordEntryBinding form = DataBindingUtil.getBinding(content(signUp));
            form.emailEdit.setText("Ana Lopez");
            form.passwordInput.setText("s3cret!");
            form.primaryButton.performClick();

            Intent start = nextScreen();
            assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
            assertEquals("Ana Lopez", server.login.names.get("541155550060"));
            assertEquals("541155550060", app.getAppComponent().accountManagerProvider.get().getActiveAccountId().get());
            assertTrue(Robolectric.buildActivity(StartActivity.class, start).setup().get().isFinishing());
        }
    }

    /** Back from the sign-up (after the screen was resumed) with a name and no password reports the form left so. */
    @Test
    public void backWithANameAndNoPasswordReportsTheSignUpLeftWithoutPassword() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            SignUpActivity signUp = openSignUp(server, "1155550061");
            PasswordEntryBinding form = DataBindingUtil.getBinding(content(signUp));
            form.emailEdit.setText("Ana");
            form.passwordInput.setText("x");
            form.passwordInput.setText("");

            // The statistics go to the device log only from the info level (the app's default logs nothing there).
            ReflectionHelpers.setStaticField(Logger.class, "logLevel", Log.INFO);
            signUp.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowLog.getLogsForTag("Statistics").stream()
                    .anyMatch(log -> log.msg.contains("NovumLogin/sign_up_leave_without_password")));
        } finally {
            ReflectionHelpers.setStaticField(Logger.class, "logLevel", Integer.MAX_VALUE);
        }
    }

    /** The sign-up of a number without an account, as its code login asks for it, with its form ready. */
    private static SignUpActivity openSignUp(AppServer server, String number) throws InterruptedException {
        server.login.unregistered.add("54" + number);
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && phone.viewModel.countryCode.get() == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        PhoneVerificationBinding binding = DataBindingUtil.getBinding(content(phone));
        binding.phoneNumberEdit.setText(number);
        binding.submitButton.performClick();
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, nextScreen()).setup().get();
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        ((PhoneCodeBinding) DataBindingUtil.getBinding(content(code))).onValue(sms.substring(sms.indexOf(": ") + 2));

        Intent next = nextScreen();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !signUp.viewModel.formEnabled.get(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return signUp;
    }
}
