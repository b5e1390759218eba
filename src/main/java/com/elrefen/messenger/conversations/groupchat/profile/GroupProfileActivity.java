package com.elrefen.messenger.conversations.groupchat.profile;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import com.elrefen.ui.feedback.FeedbackProvider;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.MenuItemStateRegistry;

/**
 * The group screen in its plainest form, written because ActivityComponentFactory.groupProfileBuilder
 * builds its injector: shows its title.
 */
public class GroupProfileActivity extends BaseActivity {

  public interface Builder extends Callback<GroupProfileActivity> {}

  public MenuItemStateRegistry delegate;
  public FeedbackProvider feedbackProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_group_profile));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<GroupProfileActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupProfileBuilder(new ActivityModule(this));
  }
}
