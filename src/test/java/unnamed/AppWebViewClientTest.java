package unnamed;

import static com.elrefen.messenger.ui.activity.WebViewBridgeTest.webView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.activity.WebViewNonAuthenticatedActivity;
import com.elrefen.web.ui.WebUIConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The web section's client decides, for each url a page navigates to, who takes it. */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewClientTest {

    /** Internal urls go to the handler their host names; one no handler takes is not kept from the page. */
    @Test
    public void internalUrlsGoToTheirHandlers() {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        WebViewClient client = shadowOf(page).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(page, "elrefen-internal://profile?user_id=34600000003"));
        assertEquals(TelcoProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(client.shouldOverrideUrlLoading(page, "elrefen-internal://webview/set_title?extra_title=My%20bills"));
        assertEquals("My bills", activity.getSupportActionBar().getTitle().toString());

        assertFalse(client.shouldOverrideUrlLoading(page, "elrefen-internal://nothing/index"));
        assertFalse(client.shouldOverrideUrlLoading(page, "elrefen-internal://chat/index"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A page's link to another site, not one of the app's, loads in place in the section. */
    @Test
    public void aLinkToAnotherSiteLoadsInPlace() {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());

        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://help.carrier.example/bills"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A page's tel: link asks for the phone permission: denied, no call is placed; allowed, the link calls its number.
     */
    @Test
    public void aTelLinkCallsOnceThePhonePermissionIsAllowed() {
        for (int answer : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // A screen each: the system answers one request at a time (its answer, which a test can't give, frees it).
            WebViewNonAuthenticatedActivity activity = open();
            WebView page = webView(activity.getWindow().getDecorView());
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+541155550300"));
            assertEquals("the system's request", "android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(activity).getNextStartedActivity().getAction());
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
            if (answer == PackageManager.PERMISSION_GRANTED) {
                shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            }
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
            ShadowLooper.idleMainLooper();

            Intent call = shadowOf(activity).getNextStartedActivity();
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertNull("denied: no call", call);
            } else {
                assertEquals(Intent.ACTION_CALL, call.getAction());
                assertEquals("tel:+541155550300", call.getDataString());
            }
        }
    }

    static WebViewNonAuthenticatedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNonAuthenticatedActivity.class)
                .putExtra(WebViewActivity.EXTRA_UI_CONFIGURATION, new WebUIConfiguration("https://help.carrier.example/page"));
        return Robolectric.buildActivity(WebViewNonAuthenticatedActivity.class, intent).setup().get();
    }
}
