package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WebContentBinding;

/** The sign-in page's SMS auto-fill (SmsAutoFillJsApi): a code the SMS brings goes to the page when the page takes it. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdConnectActivityTest {

    /** The page that answers "false" gets no code; once it answers "true", the next SMS's code is submitted to it. */
    @Test
    public void anSmsCodeIsSubmittedToThePageOnlyWhenThePageTakesIt() throws Exception {
        OpenIdConnectActivity page = Robolectric.buildActivity(OpenIdConnectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenIdConnectActivity.class)
                        .putExtra("authorizeUrl", "https://login.example/authorize")
                        .putExtra("returnUrlRegEx", "https://app\\.example/.*")
                        .putExtra("smsFillerJs", "window.filler=1")
                        .putExtra("smsCaptureRegEx", "\\d{6}")
                        .putExtra("loginMode", LoginMode.DEFAULT)).setup().get();
        WebView webView = ((WebContentBinding) DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).webView;
        SmsAutoFillJsApi.DeferredHolder host = (SmsAutoFillJsApi.DeferredHolder) shadowOf(webView).getJavascriptInterface("NovumHost");

        sms("Your code is 123456");
        // The bus hands the SMS over on its own thread; the page is asked on the main thread.
        awaitLoaded(webView, "javascript:SmsAutoFill.v1.canSubmitCode()");
        host.handleResponse("false");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:SmsAutoFill.v1.canSubmitCode()", shadowOf(webView).getLastLoadedUrl());

        webView.loadUrl("about:blank");
        sms("Your code is 654321");
        awaitLoaded(webView, "javascript:SmsAutoFill.v1.canSubmitCode()");
        host.handleResponse("true");
        awaitLoaded(webView, "javascript:SmsAutoFill.v1.submitCode(\"654321\")");
    }

    /**
     * The sign-in page shows the page alone: the debug panel (the platform, the URLs) stays hidden while no one turns it
     * on, as does the progress screen's (the return URL, the login's stage) behind its loading message.
     */
    @Test
    public void neitherThePageNorItsProgressShowsTheDebugTexts() {
        OpenIdConnectActivity page = Robolectric.buildActivity(OpenIdConnectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenIdConnectActivity.class)
                        .putExtra("authorizeUrl", "https://login.example/authorize")
                        .putExtra("returnUrlRegEx", "https://app\\.example/.*")
                        .putExtra("loginMode", LoginMode.DEFAULT)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((WebContentBinding) DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).webView.isShown());
        List<String> onPage = shownTexts(page.getWindow().getDecorView(), new ArrayList<>());
        assertFalse(onPage.toString(), onPage.stream().anyMatch(text -> text.startsWith("Land:") || text.contains("login.example")));

        // Frames follow the clock, as on a device: the progress screen's loading messages slide in and out for ever.
        ShadowChoreographer.setPaused(true);
        OpenIdConnectProgressActivity progress = Robolectric.buildActivity(OpenIdConnectProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenIdConnectProgressActivity.class)
                        .putExtra("returnUrl", "https://app.example/return?code=1").putExtra("extra_return_to_start", true)).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> shown = shownTexts(progress.getWindow().getDecorView(), new ArrayList<>());
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("OIDC result") || text.startsWith("Loading:")));
    }

    private static List<String> shownTexts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static void awaitLoaded(WebView webView, String url) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !url.equals(shadowOf(webView).getLastLoadedUrl()); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    /** The SMS as the SMS retriever hands it to the app. */
    private static void sms(String message) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message));
        ShadowLooper.idleMainLooper();
    }
}
