package com.elrefen.messenger.voip.feature.newcall.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The new call screen in its plainest form, written because ActivityComponentFactory.newCallBuilder
 * builds its injector: shows its title.
 */
public class NewCallActivity extends BaseActivity {

  public interface Builder extends Callback<NewCallActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_new_call));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<NewCallActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.newCallBuilder(new ActivityModule(this));
  }
}
