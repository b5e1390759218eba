package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import java.util.Collections;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ImageLoader;
import unnamed.MomentPhotoPagerAdapter;
import unnamed.OpenPhotoViewAction;

/**
 * The photo screen in its plainest form, written because ActivityComponentFactory.photoViewBuilder builds its
 * injector: the photo that OpenPhotoViewAction's data names, whole screen at its original size, on the page of
 * MomentPhotoPagerAdapter (a spinner until it has loaded, then zoomable).
 */
public class PhotoViewActivity extends BaseActivity {

  public interface Builder extends Callback<PhotoViewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_photo_view);
    ViewPager pager = new ViewPager(this);
    setContentView(pager);
    OpenPhotoViewActionData data =
        (OpenPhotoViewActionData) getIntent().getSerializableExtra(OpenPhotoViewAction.EXTRA_PHOTO_DATA);
    if (data != null) {
      pager.setAdapter(new MomentPhotoPagerAdapter(this, new ImageLoader(this),
          Collections.singletonList((Moment) data.content)));
    }
  }

  @Override
  public final Callback<PhotoViewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.photoViewBuilder(new ActivityModule(this));
  }
}
