package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import android.widget.ImageView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ImageLoader;
import unnamed.OpenPhotoViewAction;

/**
 * The photo screen in its plainest form, written because ActivityComponentFactory.photoViewBuilder builds its
 * injector: the photo that OpenPhotoViewAction's data names, whole screen at its original size.
 */
public class PhotoViewActivity extends BaseActivity {

  public interface Builder extends Callback<PhotoViewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_photo_view);
    ImageView photo = new ImageView(this);
    setContentView(photo);
    OpenPhotoViewActionData data =
        (OpenPhotoViewActionData) getIntent().getSerializableExtra(OpenPhotoViewAction.EXTRA_PHOTO_DATA);
    if (data != null) {
      new ImageLoader(this).loadBitmap(data.content.getPhoto().getUrl(MomentPhoto.PhotoSizes.ORIGINAL)).into(photo);
    }
  }

  @Override
  public final Callback<PhotoViewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.photoViewBuilder(new ActivityModule(this));
  }
}
