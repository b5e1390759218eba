package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The album screen in its plainest form, written because ActivityComponentFactory.albumBuilder
 * builds its injector: shows its title.
 */
public class AlbumActivity extends BaseActivity {

  public interface Builder extends Callback<AlbumActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_album));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<AlbumActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.albumBuilder(new ActivityModule(this));
  }
}
