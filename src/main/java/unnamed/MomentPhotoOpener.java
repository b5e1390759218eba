/*
 * Opens the photo viewer for a list item and can close the hosting activity with a result code.
 * The context passed in must be an Activity, since the constructor casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;

public final class MomentPhotoOpener {
  public final Activity activity;
  private final UrlNavigator momentStore;
  private final ActionFactory actionRunner;

  /**
   * Rebuilds a Moment from the item: its id serves as both item key and share id, and its body
   * feeds the MomentPhoto.
   */
  public final void openPhotoView(ChatMessageItem item) {
    Moment currentMoment = new Moment();
    currentMoment.setItemKey(item.id);
    currentMoment.setShareId(item.id);
    currentMoment.setAuthorId(item.authorId);
    MomentPhoto momentPhoto = new MomentPhoto(item.body);
    momentPhoto.authorId = item.authorId;
    currentMoment.setPhoto(momentPhoto);

    // The viewer shows a title and caption with upper and lower layouts hidden; userId and
    // fromProfile are set on the built data afterwards.
    OpenPhotoViewActionData data = new OpenPhotoViewActionDataBuilder(currentMoment, null,
        OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN).setShowTitle(true)
        .setCaption("richmedia_photo").setLowerLayoutsVisible(false)
        .data;
    data.userId = item.authorId;
    data.fromProfile = true;
    new OpenPhotoViewAction((Context) activity, data).execute();
  }

  public final void closeWithResult() {
    activity.setResult(666);
    activity.finish();
  }

  public MomentPhotoOpener(Context context, UrlNavigator momentStore, ActionFactory actionRunner) {
    super();
    activity = (Activity) context;
    this.momentStore = momentStore;
    this.actionRunner = actionRunner;
  }
}
