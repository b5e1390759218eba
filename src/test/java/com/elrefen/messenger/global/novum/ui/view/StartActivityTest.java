package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import unnamed.WebContentBinding;

/** The 4P start screen's own sign-in: the sign-in service's page in the login's web view, then the session. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Signed out, the user presses Sign in: the login's web view opens the sign-in page that the login config names; the
     * user's browser follows it, and the page's redirect to the app's return URL comes back to the web view, as Android
     * hands a redirect to it. The code it brings signs the user in, and the login ends on the main screen.
     */
    @Test
    public void signingInOnTheSignInPageEndsSignedInOnTheMainScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            server.loginConfig.signedInUser = "+541155550020";
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            View signIn = start.findViewById(R.id.onboarding_login_button);
            // Sign in is enabled once the login config is in.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !signIn.isEnabled(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            signIn.performClick();
            OpenIdConnectActivity page = Robolectric.buildActivity(OpenIdConnectActivity.class, nextScreen()).setup().get();
            WebView webView = ((WebContentBinding) DataBindingUtil.getBinding(
                    ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).webView;
            HttpURLConnection browser = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
            browser.setInstanceFollowRedirects(false);
            assertEquals(302, browser.getResponseCode());
            String redirect = browser.getHeaderField("Location");
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirectTo(redirect)));

            // The progress screen's messages come and go without end (its animation starts itself again), which under
            // Robolectric draws frame after frame at once: frames follow the clock here, as time goes on.
            ShadowChoreographer.setPaused(true);
            Robolectric.buildActivity(OpenIdConnectProgressActivity.class, nextScreen()).setup();
            Intent back = nextScreen();
            assertEquals(StartActivity.class.getName(), back.getComponent().getClassName());
            assertTrue(Robolectric.buildActivity(StartActivity.class, back).setup().get().isFinishing());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, nextScreen()).setup().get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertFalse(main.isFinishing());
            assertEquals(List.of("Account", "Explore", "Chats", "Settings"),
                    shown(main.findViewById(R.id.bottom_navigation_bar), new ArrayList<>()));
        }
    }

    /** The screen the app starts next, once the main looper has run it. */
    private static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; ) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        return next;
    }

    /** A main-frame redirect to the URL, as the web view asks its client about it. */
    private static WebResourceRequest redirectTo(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static List<String> shown(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
