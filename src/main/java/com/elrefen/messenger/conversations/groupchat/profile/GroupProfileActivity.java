package com.elrefen.messenger.conversations.groupchat.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.action.OpenGroupProfileActionData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupProfileDetailFragment;
import com.elrefen.ui.feedback.FeedbackProvider;
import java.util.Collection;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.Callback;
import unnamed.MenuItemStateRegistry;
import unnamed.ParticipantSelectionActivity;

/**
 * The group's profile: hosts the group's details (GroupProfileDetailFragment) and hands them the
 * group it was opened for (OpenGroupProfileActionData, whose toGroupInfoData is the fragment's data).
 * Written because ActivityComponentFactory.groupProfileBuilder builds its injector. The contacts picked
 * for the group (the add row's picker, request code 9) are invited to it (the presenter's addParticipants).
 */
public class GroupProfileActivity extends ParticipantSelectionActivity {

  static final String EXTRA_GROUP = "group_profile_data";

  public interface Builder extends Callback<GroupProfileActivity>, GroupProfileDetailFragment.ComponentProvider {}

  public MenuItemStateRegistry delegate;
  public FeedbackProvider feedbackProvider;
  private GroupProfileDetailFragment details;

  public static Intent createIntent(Context context, OpenGroupProfileActionData group) {
    return new Intent(context, GroupProfileActivity.class).putExtra(EXTRA_GROUP, group);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_group_profile);
    setTitle(R.string.hubs_title_group_profile);
    details = (GroupProfileDetailFragment) getSupportFragmentManager().findFragmentById(R.id.group_profile_fragment);
    if (details == null) {
      details = new GroupProfileDetailFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.group_profile_fragment, details).commitNow();
    }
  }

  /** The details' views exist from here on (a group info already loaded is shown at once): they get the group once. */
  @Override
  public void onStart() {
    super.onStart();
    if (details != null) {
      details.onGroupInfoLoaded(((OpenGroupProfileActionData) getIntent().getSerializableExtra(EXTRA_GROUP)).toGroupInfoData());
      details = null;
    }
  }

  @Override
  public void onContactsSelected(Collection<String> selectedIds) {
    ((GroupProfileDetailFragment) getSupportFragmentManager().findFragmentById(R.id.group_profile_fragment)).presenter
        .addParticipants(selectedIds);
  }

  @Override
  public final Callback<GroupProfileActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupProfileBuilder(new ActivityModule(this));
  }
}
