package com.elrefen.messenger.support.ticketing.detail.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The ticket screen in its plainest form, written because ActivityComponentFactory.ticketDetailBuilder
 * builds its injector: shows its title and the title of the ticket that OpenTicketDetail hands it.
 */
public class TicketDetailActivity extends BaseActivity {

  public interface Builder extends Callback<TicketDetailActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_ticket_detail));
    if (getIntent().hasExtra(OpenTicketDetail.EXTRA_TICKET_TITLE)) {
      text.append('\n').append(getIntent().getStringExtra(OpenTicketDetail.EXTRA_TICKET_TITLE));
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<TicketDetailActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ticketDetailBuilder(new ActivityModule(this));
  }
}
