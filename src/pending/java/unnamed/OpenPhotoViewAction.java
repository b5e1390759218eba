package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

/**
 * Opens the photo screen on the photo that the data describes.
 */
public final class OpenPhotoViewAction implements ActionCommand {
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
        context.startActivity(new Intent(context, PhotoViewActivity.class).putExtra("extra_photo_view_data", data));
    }
}
