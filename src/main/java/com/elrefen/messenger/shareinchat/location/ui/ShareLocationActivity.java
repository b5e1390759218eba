package com.elrefen.messenger.shareinchat.location.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ShareLocationViewModel;

/**
 * The share location screen in its plainest form, written because ActivityComponentFactory.shareLocationBuilder
 * builds its injector: shows its title.
 */
public class ShareLocationActivity extends BaseActivity {

  public interface Builder extends Callback<ShareLocationActivity> {}

  public ShareLocationViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_share_location));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<ShareLocationActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.shareLocationBuilder(new ActivityModule(this));
  }
}
