package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.PhoneVerificationBinding;

/** The web screen for pages that need no account, as the login's number screen opens its help link. */
@RunWith(RobolectricTestRunner.class)
public class WebViewNonAuthenticatedActivityTest {

    @Test
    public void theNumberScreensHelpLinkLoadsTheHelpPageWithoutAnAccount() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && phone.viewModel.helpText.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(
                    ((ViewGroup) phone.findViewById(android.R.id.content)).getChildAt(0));
            Spanned terms = (Spanned) number.tocMessage.getText();
            terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(number.tocMessage);

            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebViewNonAuthenticatedActivity.class.getName(), opened.getComponent().getClassName());
            WebViewNonAuthenticatedActivity web = Robolectric.buildActivity(WebViewNonAuthenticatedActivity.class, opened).setup().get();
            assertFalse(web.isFinishing());
            assertEquals(server.login.helpUrl, shadowOf(WebViewBridgeTest.webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        }
    }
}
