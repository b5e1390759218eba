package com.elrefen.messenger.support.ticketing.detail.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The ticket screen in its plainest form, written because ActivityComponentFactory.ticketDetailBuilder
 * builds its injector: shows its title.
 */
public class TicketDetailActivity extends BaseActivity {

  public interface Builder extends Callback<TicketDetailActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_ticket_detail));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<TicketDetailActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ticketDetailBuilder(new ActivityModule(this));
  }
}
