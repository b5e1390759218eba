package com.elrefen.messenger.ipcommlineselector.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The lines screen in its plainest form, written because ActivityComponentFactory.ipCommsLineSelectorBuilder
 * builds its injector: shows its title.
 */
public class IpCommsLineSelectorActivity extends BaseActivity {

  public interface Builder extends Callback<IpCommsLineSelectorActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_ip_comms_line_selector));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<IpCommsLineSelectorActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ipCommsLineSelectorBuilder(new ActivityModule(this));
  }
}
