package com.elrefen.messenger.support.chat.ui.view;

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
 * The support chat's opening, on the ticket creation's screen (OpenSupportIssueView): the user picks a topic
 * (GetSupportChatCategoriesStep), writes what it is about (GetSupportChatDescriptionStep), and the support
 * conversation starts and opens.
 */
public class OpenSupportChatActivity extends BaseActivity {

  public interface Builder extends Callback<OpenSupportChatActivity>, OptionsStepFragment.InjectionComponentProvider,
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
  public final Callback<OpenSupportChatActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.openSupportChatBuilder(new ActivityModule(this));
  }
}
