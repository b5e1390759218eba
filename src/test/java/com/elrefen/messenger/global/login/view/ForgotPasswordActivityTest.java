package com.elrefen.messenger.global.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import unnamed.ForgotPasswordFormBinding;
import unnamed.ForgotPasswordViewModel;
import org.robolectric.util.ReflectionHelpers;

/** The forgotten password screen as the app component builds it, opened as the e-mail login opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    /**
     * The e-mail the login screen passes is filled in; sending asks the server to mail the reset to it, and once the
     * server has taken it the screen says so in a toast and closes.
     */
    @Test
    public void sendingAsksTheServerToMailTheResetToTheAddressGivenThenCloses() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)
                    .putExtra("extra_email", "ana@example.com");
            ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
            ForgotPasswordFormBinding binding = DataBindingUtil.getBinding(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            binding.executePendingBindings();
            assertEquals("ana@example.com", binding.emailInput.getText().toString());
            assertEquals("Send", binding.progressButton.getText().toString());
            // The form sits under the bar.
            int barBottom = binding.includedBinding.toolbar.getBottom();
            assertTrue(barBottom > 0 && binding.emailInput.getTop() >= barBottom);

            binding.progressButton.performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !activity.isFinishing(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(List.of("ana@example.com"), server.registration.recoveryEmails);
            assertFalse(activity.viewModel.loading.get());
            assertEquals(activity.getString(2131821208), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }

    /** A malformed address shows the form's e-mail error; nothing is sent and the screen stays. */
    @Test
    public void aMalformedAddressShowsTheEmailErrorAndSendsNothing() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)
                    .putExtra("extra_email", "ana.example.com");
            ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
            ForgotPasswordFormBinding binding = DataBindingUtil.getBinding(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            binding.executePendingBindings();

            binding.progressButton.performClick();
            ShadowLooper.idleMainLooper();

            // The form's own view model (the one the binding holds; the screen's field is built again on resume).
            ForgotPasswordViewModel viewModel = ReflectionHelpers.getField(binding, "viewModel");
            assertEquals(activity.getString(2131821126), viewModel.emailError.get());
            assertTrue(server.registration.recoveryEmails.isEmpty());
            assertFalse(activity.isFinishing());
        }
    }
}
