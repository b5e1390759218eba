/*
 * Maps moments to photo grid items, one per moment in input order. Each item carries the original
 * and medium photo URLs and a command that opens the photo viewer.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

import java.util.ArrayList;
import java.util.List;

public final class MomentPhotoItemMapper {
    private final OpenPhotoViewActionFactory actionFactory;
    final Context context;

    public MomentPhotoItemMapper(
            Context context,
            OpenPhotoViewActionFactory openPhotoViewActionFactory
    ) {
        this.actionFactory = openPhotoViewActionFactory;
        this.context = context;
    }

    public final List<GroupPhoto> toPhotoItems(List<Moment> moments) {
        List<GroupPhoto> photoItems = new ArrayList<>(moments.size());
        for (Moment moment : moments) {
            MomentPhoto photo = moment.getPhoto();
            OpenPhotoViewActionData actionData = new OpenPhotoViewActionData(moment);
            // The viewer opened from this list starts with its lower layouts hidden.
            actionData.lowerLayoutsVisible = false;
            photoItems.add(new GroupPhoto(
                    photo.getUrl(MomentPhoto.PhotoSizes.ORIGINAL),
                    photo.getUrl(MomentPhoto.PhotoSizes.MEDIUM),
                    new ActionCommand() {
                        @Override
                        public final void execute() {
                            // Each command builds and runs a fresh viewer action at the moment it
                            // executes, using the mapper's context and this moment's action data.
                            OpenPhotoViewActionFactory.create(context, actionData).execute();
                        }
                    })
            );
        }
        return photoItems;
    }
}
