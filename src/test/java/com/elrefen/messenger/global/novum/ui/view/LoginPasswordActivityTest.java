package com.elrefen.messenger.global.novum.ui.view;

import static com.elrefen.messenger.LoginStartTest.content;
import static com.elrefen.messenger.LoginStartTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.PasswordInputBinding;
import unnamed.LoginPasswordViewModel;
import org.robolectric.util.ReflectionHelpers;
import unnamed.PhoneCodeBinding;
import unnamed.PhoneVerificationBinding;

/** The password login as the app component builds its screens, against the login server. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {

    /**
     * A number whose user set a password: the code screen offers the password instead; the password screen refuses a
     * wrong one and signs the user in with the right one (the login's last step goes back to the start screen, with the account stored).
     */
    @Test
    public void theCodeScreenOffersThePasswordAndThePasswordSignsIn() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            server.login.passwords.put("541155550050", "s3cret");
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && phone.viewModel.countryCode.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(content(phone));
            number.phoneNumberEdit.setText("1155550050");
            number.submitButton.performClick();

            LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, nextScreen()).setup().get();
            PhoneCodeBinding codeBinding = DataBindingUtil.getBinding(content(code));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !code.viewModel.passwordAlternative.get(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            codeBinding.executePendingBindings();
            assertEquals(View.VISIBLE, codeBinding.secondText.getVisibility());
            assertEquals("Use your password instead", codeBinding.secondText.getText().toString());
            codeBinding.secondText.performClick();

            Intent next = nextScreen();
            assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());
            LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class, next).setup().get();
            PasswordInputBinding passwordBinding = DataBindingUtil.getBinding(content(password));
            assertEquals("Sign in", passwordBinding.submitButton.getText().toString());
            assertEquals("Password", passwordBinding.passwordInput.getHint().toString());
            // A wrong password first: the server refuses it (518) and the field says so; nothing opens.
            passwordBinding.passwordInput.setText("wrong1");
            passwordBinding.submitButton.performClick();
            // The form's own view model (the one the binding holds; the screen's field is built again on resume).
            LoginPasswordViewModel form = ReflectionHelpers.getField(passwordBinding, "viewModel");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && form.passwordError.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(password.getString(unnamed.R.string.login_password_invalid_message), form.passwordError.get());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            passwordBinding.passwordInput.setText("s3cret");
            passwordBinding.submitButton.performClick();

            Intent start = nextScreen();
            assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
            assertEquals("541155550050", app.getAppComponent().accountManagerProvider.get().getActiveAccountId().get());
            assertTrue(Robolectric.buildActivity(StartActivity.class, start).setup().get().isFinishing());
        }
    }
}
