package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.elrefen.ui.feedback.FeedbackProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's answers: a call that waited for its permissions runs once the screen hears
 * they are granted, and the assistant's events stop reaching the screen once it is paused.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPermissionsTest {

    @Test
    public void aWaitingCallRunsOnceItsPermissionsAreGrantedAndWaitsNoMore() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CallsPermissionsController controller = new CallsPermissionsControllerImpl(activity,
                new CameraPermissionRequest(new CompatSystemPermissionsManager(app)), new FeedbackProvider(activity),
                new CallsNavigator());
        int[] calls = {0};

        controller.requestPermissions(() -> calls[0]++);
        assertTrue(controller.isPending());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.resume();
        assertEquals(1, calls[0]);
        assertFalse(controller.isPending());
    }

    @Test
    public void aPausedScreenIsNoLongerToldOfTheAssistantsEvents() {
        AssistantNotificationHandler handler = new AssistantNotificationHandler();
        int[] told = {0};
        AssistantNotificationHandler.Listener screen = new AssistantNotificationHandler.Listener() {
            @Override
            public void onConnected() {
                told[0]++;
            }
        };

        handler.setListener(screen);
        handler.handle("notification", "new");
        handler.setListener(null);
        handler.handle("notification", "new");
        assertEquals(1, told[0]);
    }
}
