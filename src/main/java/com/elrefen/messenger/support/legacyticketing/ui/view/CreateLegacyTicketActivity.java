package com.elrefen.messenger.support.legacyticketing.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The new ticket screen in its plainest form, written because ActivityComponentFactory.createLegacyTicketBuilder
 * builds its injector: shows its title.
 */
public class CreateLegacyTicketActivity extends BaseActivity {

  public interface Builder extends Callback<CreateLegacyTicketActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_create_legacy_ticket));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<CreateLegacyTicketActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.createLegacyTicketBuilder(new ActivityModule(this));
  }
}
