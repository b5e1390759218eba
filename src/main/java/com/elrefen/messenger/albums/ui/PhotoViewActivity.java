package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The photo screen in its plainest form, written because ActivityComponentFactory.photoViewBuilder
 * builds its injector: shows its title.
 */
public class PhotoViewActivity extends BaseActivity {

  public interface Builder extends Callback<PhotoViewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_photo_view));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<PhotoViewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.photoViewBuilder(new ActivityModule(this));
  }
}
