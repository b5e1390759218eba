package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appserver.AppServer;
import com.elrefen.messenger.R;
import com.elrefen.web.ui.WebUIConfiguration;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import unnamed.AndroidHandlerJavascriptInterface;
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

    /** A page asks for its own navigation bar: the screen's action bar takes its title and hides; the page hears it. */
    @Test
    public void aPagesNavigationBarIsShownOnTheScreensActionBar() {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        ElrefenWebViewJavascriptInterface bridge = (ElrefenWebViewJavascriptInterface)
                shadowOf(page).getJavascriptInterface(WebMessageSender.ANDROID_BRIDGE_NAME);

        bridge.postMessage("{\"id\":\"n1\",\"type\":\"navigationBar\",\"payload\":{\"title\":\"Invoices\","
                + "\"color\":\"#00695C\",\"isVisible\":false}}");
        ShadowLooper.idleMainLooper();

        assertEquals("Invoices", activity.getSupportActionBar().getTitle().toString());
        assertFalse(activity.getSupportActionBar().isShowing());
        String reply = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("\\\"id\\\":\\\"n1\\\"") && reply.contains("\\\"payload\\\":{}"));
    }

    /**
     * A colored section's configuration sets the screen's action bar once its page has loaded: its title, the content
     * under the bar, and a home that closes the screen (closeOnBack).
     */
    @Test
    public void aColoredSectionsConfigurationSetsTheActionBarOnceItsPageHasLoaded() {
        WebViewNonAuthenticatedActivity activity = open(new WebUIConfiguration("https://help.carrier.example/page", false,
                "Help", false, null, true, false, false, true, true, false, "Plans"));
        RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams)
                activity.findViewById(R.id.main_container).getLayoutParams();
        assertFalse("nothing before the page has loaded", "Plans".contentEquals(activity.getSupportActionBar().getTitle()));

        ((WebNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag("WebNavigationFragment"))
                .onPageFinished();
        ShadowLooper.idleMainLooper();

        assertEquals("Plans", activity.getSupportActionBar().getTitle().toString());
        assertEquals("the colored bar overlays the content", 0, content.getRules()[RelativeLayout.BELOW]);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue("home closes the screen", activity.isFinishing());
    }

    /** A page's calendar event opens the calendar's insert screen (times in milliseconds); its result answers the page. */
    @Test
    public void aPagesCalendarEventOpensTheCalendarAndItsResultAnswersThePage() {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        ElrefenWebViewJavascriptInterface bridge = (ElrefenWebViewJavascriptInterface)
                shadowOf(page).getJavascriptInterface(WebMessageSender.ANDROID_BRIDGE_NAME);

        bridge.postMessage("{\"id\":\"c1\",\"type\":\"createCalendarEvent\",\"payload\":{\"title\":\"Technician visit\","
                + "\"beginTimeSeconds\":1800000000,\"endTimeSeconds\":1800003600}}");
        ShadowLooper.idleMainLooper();
        Intent insert = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Technician visit", insert.getStringExtra("title"));
        assertEquals(1800000000000L, insert.getLongExtra("beginTime", 0));
        assertNull("no answer before the calendar returns", shadowOf(page).getLastEvaluatedJavascript());

        shadowOf(activity).receiveResult(insert, Activity.RESULT_CANCELED, null);
        String reply = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("\\\"id\\\":\\\"c1\\\"") && reply.contains("\\\"payload\\\":{}"));
    }

    /** A page's attachToEmail: the app downloads the file and opens a mail app with it attached; the page hears it. */
    @Test
    public void aPagesFileIsDownloadedAndAttachedToAnEmail() throws Exception {
        try (AppServer server = AppServer.start()) {
            byte[] pdf = "%PDF-1.4 the bill".getBytes(StandardCharsets.US_ASCII);
            server.files.put("/api/files/bill.pdf", pdf);
            WebViewNonAuthenticatedActivity activity = open();
            WebView page = webView(activity.getWindow().getDecorView());
            ElrefenWebViewJavascriptInterface bridge = (ElrefenWebViewJavascriptInterface)
                    shadowOf(page).getJavascriptInterface(WebMessageSender.ANDROID_BRIDGE_NAME);

            bridge.postMessage("{\"id\":\"e1\",\"type\":\"attachToEmail\",\"payload\":{\"url\":\""
                    + server.apiUrl() + "/files/bill.pdf\",\"fileName\":\"bill.pdf\",\"subject\":\"My bill\"}}");
            Intent chooser = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && chooser == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                chooser = shadowOf(activity).getNextStartedActivity();
            }

            assertNotNull("a mail app is offered", chooser);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals("My bill", mail.getStringExtra(Intent.EXTRA_SUBJECT));
            Uri file = mail.getParcelableExtra(Intent.EXTRA_STREAM);
            assertArrayEquals(pdf, Files.readAllBytes(new File(activity.getCacheDir(), file.getLastPathSegment()).toPath()));
            String reply = shadowOf(page).getLastEvaluatedJavascript();
            assertTrue(reply, reply.contains("\\\"id\\\":\\\"e1\\\"") && reply.contains("\\\"payload\\\":{}"));
        }
    }

    /**
     * A page's invoice (its Base64 PDF, through the invoice handler): with storage allowed it is saved to the app's
     * downloads and opened in a PDF viewer; without, the screen says so and offers the settings.
     */
    @Test
    public void aPagesInvoiceIsSavedAndOpenedOnceStorageIsAllowed() throws Exception {
        try (AppServer server = AppServer.start()) {
            WebViewNonAuthenticatedActivity activity = open();
            WebView page = webView(activity.getWindow().getDecorView());
            AndroidHandlerJavascriptInterface handler = (AndroidHandlerJavascriptInterface)
                    shadowOf(page).getJavascriptInterface(WebNavigationFragment.ANDROID_HANDLER_NAME);
            byte[] pdf = "%PDF-1.4 the invoice".getBytes(StandardCharsets.US_ASCII);
            String base64 = android.util.Base64.encodeToString(pdf, android.util.Base64.DEFAULT);

            handler.handler(base64);
            ShadowLooper.idleMainLooper();
            assertNotNull("the refusal shows", text(page.getRootView(), "Allow storage to save the invoice"));
            assertEquals("the system is asked for it", "android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(activity).getNextStartedActivity().getAction());

            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            handler.handler(base64);
            Intent viewer = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && viewer == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                viewer = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("a PDF viewer is asked for", viewer);
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), viewer.getData().getLastPathSegment());
            assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        }
    }

    /** An invoice the page downloads by url goes to the system's downloads once storage is allowed, then opens. */
    @Test
    public void aPagesInvoiceDownloadGoesToTheSystemsDownloads() throws Exception {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        shadowOf(page).getDownloadListener().onDownloadStart("https://bills.carrier.example/invoice/2026-11.pdf",
                "agent", "attachment", "application/pdf", 2048);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && shadowOf(downloads).getRequestCount() == 0; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse("https://bills.carrier.example/invoice/2026-11.pdf"), shadowOf(request).getUri());

        // Once the system has it, a PDF viewer is asked to open it.
        File invoice = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), shadowOf(request).getTitle().toString());
        Files.write(invoice.toPath(), "%PDF-1.4 the invoice".getBytes(StandardCharsets.US_ASCII));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        Intent viewer = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(invoice.getName(), viewer.getData().getLastPathSegment());
    }

    private static WebViewNonAuthenticatedActivity open() {
        return open(new WebUIConfiguration("https://help.carrier.example/page"));
    }

    private static WebViewNonAuthenticatedActivity open(WebUIConfiguration configuration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNonAuthenticatedActivity.class)
                .putExtra(WebViewActivity.EXTRA_UI_CONFIGURATION, configuration);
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

    /** The web view under a view (a screen's page). */
    public static WebView webView(View view) {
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
