package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import com.elrefen.storage.tweaks.domain.TweakId;

import unnamed.PasswordEntryBinding;
import unnamed.PhoneVerificationBinding;
import unnamed.PhoneCodeBinding;

/** The login code screen as the app builds it: its layout gets its data binding, bound to the screen's view model. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {

    @Test
    public void theCodeScreenIsBoundToItsViewModel() {
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        PhoneCodeBinding binding = DataBindingUtil.getBinding(root);
        binding.executePendingBindings();

        assertEquals("Enter the code", binding.actionBar.toolbar.getTitle().toString());
        // Nothing loads, so the code can be typed; no password or social alternative is offered
        // before the code's configuration names one.
        assertTrue(binding.codeInput.isEditable());
        assertEquals(View.GONE, binding.secondText.getVisibility());
        assertEquals(View.GONE, binding.submitButton.getVisibility());
    }

    /** The sign-up screen: its agreement reads the link color (text_link) that its view model wraps the terms in. */
    @Test
    public void theSignUpScreenShowsTheAgreementWithItsTermsInTheLinkColor() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        PasswordEntryBinding binding = DataBindingUtil.getBinding(root);
        binding.executePendingBindings();

        assertEquals("Create your account", binding.actionBarBinding.toolbar.getTitle().toString());
        // Read as HTML: the tags are gone, and the terms carry the link color.
        CharSequence agreement = binding.messageText.getText();
        assertEquals("By signing up you accept the terms and privacy policy.", agreement.toString());
        ForegroundColorSpan[] colors = ((Spanned) agreement).getSpans(0, agreement.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(0x019DF4, colors[0].getForegroundColor() & 0xFFFFFF);
        assertEquals("terms and privacy policy", agreement.subSequence(((Spanned) agreement).getSpanStart(colors[0]),
                ((Spanned) agreement).getSpanEnd(colors[0])).toString());
    }

    /** The number screen: once the login server's countries are in, its title names the preferred one and its code. */
    @Test
    public void theNumberScreenNamesTheCountryTheLoginServerOffers() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            PhoneVerificationBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !String.valueOf(activity.viewModel.title.get()).startsWith("Your "); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            binding.executePendingBindings();

            assertEquals("Your Argentina number (+54)", binding.countryCodeText.getText().toString());
        }
    }
}
