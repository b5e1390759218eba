package com.elrefen.messenger.accountwidget.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The account widget screen in its plainest form, written because ActivityComponentFactory.accountWidgetSettingsBuilder
 * builds its injector: shows its title.
 */
public class AccountWidgetSettingsActivity extends BaseActivity {

  public interface Builder extends Callback<AccountWidgetSettingsActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_account_widget_settings));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<AccountWidgetSettingsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.accountWidgetSettingsBuilder(new ActivityModule(this));
  }
}
