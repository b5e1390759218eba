package unnamed;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

/**
 * Makes the command that opens the photo screen on the photo the data names (OpenPhotoViewAction); its users hold one
 * and call the static create.
 */
public final class OpenPhotoViewActionFactory {
    public static ActionCommand create(Context context, OpenPhotoViewActionData data) {
        return OpenPhotoViewAction.create(context, data);
    }
}
