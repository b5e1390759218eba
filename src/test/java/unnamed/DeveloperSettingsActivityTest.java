package unnamed;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.github.selvolia.lynx.LynxActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The developer settings, opened by their deep link and built by the app's component: the tweaks' root page and a
 * category's page (hood's pages), and a log tweak that opens the Lynx log viewer on its log group.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsActivityTest {

    private static void tap(View root, String text) {
        if (!tapped(root, text)) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root, new ArrayList<>()));
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean tapped(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View target = view.hasOnClickListeners() ? view : (View) view.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapped(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void logsCategoryOpensTheLogViewerOnTheApiGroup() {
        // The app opens it from its developer settings deep link.
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class, DeepLinkingActivity.createIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("https://app.carrier.example/developer-settings"))).create().get();
        Intent opened = shadowOf(link).getNextStartedActivity();
        assertEquals(DeveloperSettingsActivity.class.getName(), opened.getComponent().getClassName());
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class, opened).setup().get();
        View screen = activity.getWindow().getDecorView();

        List<String> root = texts(screen, new ArrayList<>());
        assertTrue(root.toString(), root.containsAll(List.of("Version", "API Endpoint",
                "Send Diagnostic Report by email", "Environment Configuration", "Logs", "Reset Tweaks")));

        tap(screen, "Logs");
        List<String> logs = texts(screen, new ArrayList<>());
        assertTrue(logs.toString(), logs.containsAll(List.of("Logger preferences", "Log API messages", "Api logs")));
        assertFalse(logs.contains("Reset Tweaks"));

        tap(screen, "Api logs");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LynxActivity.class.getName(), started.getComponent().getClassName());
        LynxActivity viewer = Robolectric.buildActivity(LynxActivity.class, started).setup().get();
        assertTrue(texts(viewer.getWindow().getDecorView(), new ArrayList<>()).contains("No traces matching G/API_CLIENT"));

        activity.onBackPressed();
        assertTrue(texts(screen, new ArrayList<>()).contains("Reset Tweaks"));
    }

    @Test
    public void anEditedTweakIsStoredWhereTheAppReadsItsTweaks() {
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "WebViews");
        tap(screen, "Custom Url");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("http://127.0.0.1/test.html");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(texts(screen, new ArrayList<>()).contains("http://127.0.0.1/test.html"));
        TweakStorage tweaks = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .tweakStorageProvider.get();
        assertEquals("http://127.0.0.1/test.html", tweaks.getOptionalValue(TweakId.WEBVIEWS_CUSTOM_TEST_PAGE_URL).get());
    }

    @Test
    public void aChangedApiEndpointTweakReachesThePresenterWhichChecksIt() {
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Environment Configuration");
        tap(screen, "Endpoint URL");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("not an endpoint");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The stored tweak's change goes to the presenter, which checks the endpoint now in force.
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
    }

    private static void toggle(View view, String text) {
        List<View> found = new ArrayList<>();
        view.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        ((android.widget.Switch) found.get(0)).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void togglingRecordingOnAsksToCaptureTheScreenAndShowsTheRecordingControlsUntilToggledOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Bug Reporting");
        toggle(screen, "Toggle Recording");

        // The tweak's change reaches the presenter, which asks the system to capture the screen.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // Toggled off, the recording ends and its controls go.
        toggle(screen, "Toggle Recording");
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
