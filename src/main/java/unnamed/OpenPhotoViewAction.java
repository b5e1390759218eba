package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the photo screen on the photo that the data names; the data travels as the intent's
 * extra.
 */
public final class OpenPhotoViewAction implements ActionCommand {
    public static final String EXTRA_PHOTO_DATA = "photo_view_action_data";

    private final Context context;
    private final OpenPhotoViewActionData data;

    public OpenPhotoViewAction(Context context, OpenPhotoViewActionData data) {
        this.context = context;
        this.data = data;
    }

    public static OpenPhotoViewAction create(Context context, OpenPhotoViewActionData data) {
        return new OpenPhotoViewAction(context, data);
    }

    @Override
    public void execute() {
        context.startActivity(new Intent(context, PhotoViewActivity.class).putExtra(EXTRA_PHOTO_DATA, data));
    }
}
