package com.elrefen.messenger.conversations.groupchat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import javax.inject.Provider;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactPickerModelBuilder;
import unnamed.GroupCreationFlow;

/**
 * The new group screen in its plainest form, written because ActivityComponentFactory.groupCreatorBuilder
 * builds its injector: shows its title.
 */
public class GroupCreatorActivity extends BaseActivity {

  public interface Builder extends Callback<GroupCreatorActivity> {}

  public GroupCreationFlow groupCreationFlow;
  public Provider<ContactPickerModelBuilder> contactPickerModelBuilderProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_group_creator));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, GroupCreatorActivity.class);
  }

  @Override
  public final Callback<GroupCreatorActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupCreatorBuilder(new ActivityModule(this));
  }
}
