package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.elrefen.ui.feedback.FeedbackProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    @Test
    public void aDeniedPermissionsErrorShowsItsDialogOnlyWhenTheCommandRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoSavePermissionHandler handler = new PhotoSavePermissionHandler(null, null,
                new DialogFactory(new FeedbackProvider(activity)));
        com.elrefen.messenger.ui.component.view.actions.ActionCommand command =
                handler.notifier.createErrorDialog(android.R.string.cancel);
        assertNull(ShadowDialog.getLatestDialog());
        command.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
