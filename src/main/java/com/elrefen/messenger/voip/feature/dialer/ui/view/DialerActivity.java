package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The dialer screen in its plainest form, written because ActivityComponentFactory.dialerBuilder
 * builds its injector: shows its title and the number its intent carries.
 */
public class DialerActivity extends BaseActivity {

  public interface Builder extends Callback<DialerActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_dialer));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("number")) {
        text.append('\n').append(extras.get("number"));
      }
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<DialerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.dialerBuilder(new ActivityModule(this));
  }
}
