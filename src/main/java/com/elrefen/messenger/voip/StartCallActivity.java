package com.elrefen.messenger.voip;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The call screen in its plainest form, written because ActivityComponentFactory.startCallBuilder
 * builds its injector: shows its title.
 */
public class StartCallActivity extends BaseActivity {

  public interface Builder extends Callback<StartCallActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_start_call));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<StartCallActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.startCallBuilder(new ActivityModule(this));
  }
}
