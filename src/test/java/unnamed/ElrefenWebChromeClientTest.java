package unnamed;

import static unnamed.AppWebViewClientTest.open;
import static com.elrefen.messenger.ui.activity.WebViewBridgeTest.webView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.activity.WebViewNonAuthenticatedActivity;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The web section's chrome client: the page's title, its image chooser and its geolocation prompt. */
@RunWith(RobolectricTestRunner.class)
public class ElrefenWebChromeClientTest {

    /** The page's title shows in the bar (not one that is a url); its image chooser gets the gallery's or the camera's photo. */
    @Test
    public void aPagesTitleShowsAndItsImageChooserGetsTheGalleryOrCameraPhoto() throws Exception {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();

        chrome.onReceivedTitle(page, "My bills");
        chrome.onReceivedTitle(page, "https://help.carrier.example/page");
        assertEquals("My bills", activity.getSupportActionBar().getTitle().toString());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        List<Uri[]> chosen = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(page, chosen::add, images(false)));
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());

        // The gallery answers the section that started it.
        Fragment section = activity.getSupportFragmentManager().findFragmentByTag("WebNavigationFragment");
        section.onActivityResult(215, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/bill.jpg")));
        assertEquals(1, chosen.size());
        assertArrayEquals(new Uri[] {Uri.parse("file:///sdcard/DCIM/bill.jpg")}, chosen.get(0));

        // Back from the gallery with nothing: the page hears an empty choice.
        assertTrue(chrome.onShowFileChooser(page, chosen::add, images(false)));
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        section.onActivityResult(215, Activity.RESULT_CANCELED, null);
        assertEquals(0, chosen.get(1).length);

        // A capture request opens the camera; once it is back, the page gets the photo's file.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.example";
        cameraApp.activityInfo.name = "camera.example.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        assertTrue(chrome.onShowFileChooser(page, chosen::add, images(true)));
        Intent camera = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && camera == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            camera = started == null ? null : started.intent;
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        section.onActivityResult(214, Activity.RESULT_OK, null);
        assertEquals(3, chosen.size());
        assertTrue(chosen.get(2)[0].toString(), chosen.get(2)[0].getLastPathSegment().startsWith("capture"));
    }

    /** The page's geolocation prompt asks the system for the location; a refusal answers the page no, remembered. */
    @Test
    public void aPagesGeolocationPromptGetsTheUsersAnswer() {
        WebViewNonAuthenticatedActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);

        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://stores.carrier.example", callback);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system is asked", asked);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("[https://stores.carrier.example false true]", answers.toString());
    }

    private static WebChromeClient.FileChooserParams images(boolean capture) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[] {"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return capture;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
