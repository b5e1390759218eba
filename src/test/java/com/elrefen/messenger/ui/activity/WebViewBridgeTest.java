package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrefen.web.ui.WebUIConfiguration;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ElrefenWebViewJavascriptInterface;
import unnamed.WebMessageSender;

/**
 * A page in the app's web screen calls the app through the bridge the screen registers on its web view: a question
 * the page posts shows as a dialog, and the user's answer goes back to the page's own bridge; so does a snackbar's end.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    @Test
    public void aPagesQuestionIsAskedAndItsAnswerGoesBackToThePage() {
        WebView page = webView(open().getWindow().getDecorView());
        ElrefenWebViewJavascriptInterface bridge = (ElrefenWebViewJavascriptInterface)
                shadowOf(page).getJavascriptInterface(WebMessageSender.ANDROID_BRIDGE_NAME);
        assertNotNull("the screen registers the bridge", bridge);

        bridge.postMessage("{\"id\":\"q1\",\"type\":\"confirm\",\"payload\":{\"message\":\"Leave the page?\","
                + "\"confirmButton\":\"Yes\",\"cancelButton\":\"No\"}}");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the question shows", dialog);
        assertEquals("Leave the page?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        String reply = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("window.__elrefen_webview_bridge.postMessage("));
        assertTrue(reply, reply.contains("\\\"id\\\":\\\"q1\\\""));
        assertTrue(reply, reply.contains("\\\"isConfirmed\\\":true"));
    }

    /** A page's snackbar shows on the screen for its duration; once it is gone the page hears it was shown. */
    @Test
    public void aPagesSnackbarShowsAndItsEndGoesBackToThePage() {
        WebView page = webView(open().getWindow().getDecorView());
        ElrefenWebViewJavascriptInterface bridge = (ElrefenWebViewJavascriptInterface)
                shadowOf(page).getJavascriptInterface(WebMessageSender.ANDROID_BRIDGE_NAME);

        bridge.postMessage("{\"id\":\"s1\",\"type\":\"message\",\"payload\":{\"message\":\"Plan changed\","
                + "\"type\":\"SUCCESS\",\"duration\":1000}}");
        ShadowLooper.idleMainLooper();
        assertNotNull("the snackbar shows", text(page.getRootView(), "Plan changed"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNull("the snackbar is gone", text(page.getRootView(), "Plan changed"));
        String reply = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("\\\"id\\\":\\\"s1\\\""));
        assertTrue(reply, reply.contains("\\\"payload\\\":{}"));
    }

    private static WebViewNonAuthenticatedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNonAuthenticatedActivity.class)
                .putExtra(WebViewActivity.EXTRA_UI_CONFIGURATION, new WebUIConfiguration("https://help.carrier.example/page"));
        return Robolectric.buildActivity(WebViewNonAuthenticatedActivity.class, intent).setup().get();
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
