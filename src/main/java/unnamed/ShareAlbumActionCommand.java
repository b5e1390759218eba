/*
 * Opens GalleryActivity for picking photos, single or multiple according to mode, and starts it
 * for a result through the given starter rather than the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ShareAlbumActionCommand implements ActionCommand {
  private final Activity activity;
  private final ActivityResultStarter fragment;
  GalleryActivity.Mode mode = GalleryActivity.Mode.SINGLE_PHOTO;

  ShareAlbumActionCommand(Context context, ActivityResultStarter fragment) {
    // Needs an Activity context to build the intent; any other context fails at construction with
    // IllegalArgumentException.
    if (context instanceof Activity) {
      activity = (Activity) context;
      this.fragment = fragment;
    } else {
      throw new IllegalArgumentException("Attempted to create ShareAlbumActionCommand with non Activity context");
    }
  }

  @Override public final void execute() {
    Intent intent;
    switch (mode) {
      // Multi-photo mode also passes a selection cap of 10 under extra_max_selection_count.
      case MULTI_PHOTO:
        intent =
            createGalleryIntent().putExtra("extra_selection_mode", GalleryActivity.Mode.MULTI_PHOTO)
                .putExtra("extra_max_selection_count", 10);
        break;
      case SINGLE_PHOTO:
      // Any mode other than MULTI_PHOTO falls back to single-photo selection.
      default:
        intent = createGalleryIntent().putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO);
        break;
    }

    fragment.startActivityForResult(intent, 215);
  }

  private Intent createGalleryIntent() {
    return new Intent(activity, GalleryActivity.class);
  }
}
