package com.elrefen.messenger.support.ticketing.list.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The tickets screen in its plainest form, written because ActivityComponentFactory.ticketsListBuilder
 * builds its injector: shows its title.
 */
public class TicketsListActivity extends BaseActivity {

  public interface Builder extends Callback<TicketsListActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_tickets_list));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<TicketsListActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ticketsListBuilder(new ActivityModule(this));
  }
}
