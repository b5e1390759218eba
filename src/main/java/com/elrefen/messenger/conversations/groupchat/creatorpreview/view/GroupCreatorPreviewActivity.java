package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import java.util.ArrayList;
import java.util.Collection;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.Callback;
import unnamed.GroupProfileDetailMenuFragment;
import unnamed.ParticipantSelectionActivity;

/**
 * The summary of a group being created: hosts the group's details with their menu
 * (GroupProfileDetailMenuFragment, driven by GroupCreationSummaryPresenter) for the title and members it
 * was opened with (GroupCreationData). Written because ActivityComponentFactory.groupCreatorPreviewBuilder
 * builds its injector; the extras are named by this build (no first-commit opener). The contacts picked
 * for the group (the add row's picker, request code 9) join the members (the presenter's addParticipants).
 */
public class GroupCreatorPreviewActivity extends ParticipantSelectionActivity {

  static final String EXTRA_TITLE = "group_creation_title";
  static final String EXTRA_PARTICIPANTS = "group_creation_participants";

  public interface Builder extends Callback<GroupCreatorPreviewActivity>, GroupProfileDetailFragment.ComponentProvider {}

  public static Intent createIntent(Context context, String title, ArrayList<String> participantIds) {
    return new Intent(context, GroupCreatorPreviewActivity.class).putExtra(EXTRA_TITLE, title)
        .putStringArrayListExtra(EXTRA_PARTICIPANTS, participantIds);
  }

  private GroupProfileDetailMenuFragment details;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_group_profile);
    setUpToolbar(findViewById(R.id.action_bar));
    details = (GroupProfileDetailMenuFragment) getSupportFragmentManager().findFragmentById(R.id.group_profile_fragment);
    if (details == null) {
      details = new GroupProfileDetailMenuFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.group_profile_fragment, details).commitNow();
    }
  }

  /** The details' views exist from here on: they get the group being created once. */
  @Override
  public void onStart() {
    super.onStart();
    if (details != null) {
      ArrayList<String> participantIds = getIntent().getStringArrayListExtra(EXTRA_PARTICIPANTS);
      details.onGroupCreationDataLoaded(new GroupCreationData(getIntent().getStringExtra(EXTRA_TITLE),
          participantIds != null ? participantIds : new ArrayList<>()));
      details = null;
    }
  }

  @Override
  public void onContactsSelected(Collection<String> selectedIds) {
    ((GroupProfileDetailFragment) getSupportFragmentManager().findFragmentById(R.id.group_profile_fragment)).presenter
        .addParticipants(selectedIds);
  }

  @Override
  public final Callback<GroupCreatorPreviewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupCreatorPreviewBuilder(new ActivityModule(this));
  }
}
