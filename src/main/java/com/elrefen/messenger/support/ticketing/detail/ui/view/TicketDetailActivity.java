package com.elrefen.messenger.support.ticketing.detail.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.TicketDetailPresenter;
import unnamed.TicketDetailView;
import unnamed.TicketDetailViewModel;
import unnamed.TicketEventsRendererAdapter;

/**
 * The ticket screen, written because ActivityComponentFactory.ticketDetailBuilder builds its injector: shows its title
 * and the title of the ticket that OpenTicketDetail hands it, then the ticket's detail as TicketDetailPresenter loads it
 * into its rows (TicketEventsRendererAdapter: the header with its code and status, then its events by day). showError
 * is BaseActivity's.
 */
public class TicketDetailActivity extends BaseActivity implements TicketDetailView {

  public interface Builder extends Callback<TicketDetailActivity> {}

  public TicketDetailPresenter presenter;
  public TicketEventsRendererAdapter adapter;
  private TicketDetailViewModel shownDetail;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ticket_detail_screen);
    RecyclerView rows = findViewById(R.id.ticket_detail_rows);
    rows.setLayoutManager(new LinearLayoutManager(this));
    rows.setAdapter(adapter);
    showText(getIntent().getStringExtra(OpenTicketDetail.EXTRA_TICKET_TITLE));
    presenter.view = this;
    presenter.fromTicketsList = getIntent().getBooleanExtra(OpenTicketDetail.EXTRA_FROM_TICKET_LIST, false);
    // Opened without a ticket (not through OpenTicketDetail), the screen has nothing to load.
    if (getIntent().hasExtra(OpenTicketDetail.EXTRA_TICKET_ID)) {
      presenter.ticketId = getIntent().getStringExtra(OpenTicketDetail.EXTRA_TICKET_ID);
      presenter.loadTicketDetail();
    }
  }

  private void showText(String body) {
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_ticket_detail));
    if (body != null) {
      text.append('\n').append(body);
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public void showLoading() {
    // The ticket's title stays on screen until its detail arrives.
  }

  @Override
  public void showErrorMessage(String message) {
    showText(message);
  }

  @Override
  public boolean isDetailVisible() {
    return shownDetail != null;
  }

  @Override
  public void showDetail(TicketDetailViewModel viewModel) {
    shownDetail = viewModel;
    showText(viewModel.title);
    adapter.clear();
    adapter.addAll(viewModel.rows);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void updateDetail(TicketDetailViewModel viewModel) {
    showDetail(viewModel);
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public void onBackPressed() {
    presenter.onBack();
  }

  @Override
  public void onDestroy() {
    presenter.disposable.dispose();
    super.onDestroy();
  }

  @Override
  public final Callback<TicketDetailActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ticketDetailBuilder(new ActivityModule(this));
  }
}
