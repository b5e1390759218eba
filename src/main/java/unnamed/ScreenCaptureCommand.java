/*
 * Action that requests screen-capture consent. execute() launches the intent from
 * MediaProjectionManager.createScreenCaptureIntent through the given ActivityResultStarter, using
 * a fixed request code.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ScreenCaptureCommand implements ActionCommand {

    private final ActivityResultStarter activity;
    private final MediaProjectionManager projectionManager;
    private final int requestCode;

    public ScreenCaptureCommand(ActivityResultStarter activity,
            MediaProjectionManager projectionManager) {
        this.activity = activity;
        this.projectionManager = projectionManager;
        // Whatever code handles the activity result has to match on this same value, 2, to
        // recognise the screen-capture reply.
        requestCode = 2;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void execute() {
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), requestCode);
    }
}
