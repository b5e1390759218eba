package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
