package com.elrefen.messenger.support.legacyticketing.ui.view;

import android.os.Bundle;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.LongTextStepFragment;
import unnamed.OpenSupportIssuePresenter;
import unnamed.OpenSupportIssueView;
import unnamed.OptionsStepFragment;

/**
 * A legacy ticket, on the ticket creation's screen (OpenSupportIssueView): the user picks a category
 * (GetLegacyTicketingCategoriesStep), writes what it is about (GetLegacyTicketingDescriptionStep), and the ticket is
 * sent (CreateLegacyTicket); the screen closes once it is.
 */
public class CreateLegacyTicketActivity extends BaseActivity {

  public interface Builder extends Callback<CreateLegacyTicketActivity>, OptionsStepFragment.InjectionComponentProvider,
      LongTextStepFragment.InjectionComponentProvider {}

  public OpenSupportIssueView openSupportIssueView;
  public OpenSupportIssuePresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(openSupportIssueView.inflateLayout(this));
    openSupportIssueView.bindPresenter(presenter, savedInstanceState, java.util.Collections.emptyList());
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return openSupportIssueView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    openSupportIssueView.onBackPressed();
  }

  @Override
  public final Callback<CreateLegacyTicketActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.createLegacyTicketBuilder(new ActivityModule(this));
  }
}
