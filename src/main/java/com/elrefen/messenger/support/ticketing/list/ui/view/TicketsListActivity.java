package com.elrefen.messenger.support.ticketing.list.ui.view;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.TicketsListFragment;

/**
 * The tickets screen in its plainest form, written because OpenTicketList starts it and
 * ActivityComponentFactory.ticketsListBuilder builds its injector: hosts the user's tickets list
 * (TicketsListFragment) under its title.
 */
public class TicketsListActivity extends BaseActivity {

  public interface Builder extends Callback<TicketsListActivity>, TicketsListFragment.InjectionComponentProvider {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_detail);
    setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
    getSupportActionBar().setTitle(R.string.hubs_title_tickets_list);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TicketsListFragment()).commit();
    }
  }

  @Override
  public final Callback<TicketsListActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ticketsListBuilder(new ActivityModule(this));
  }
}
