package com.elrefen.messenger.conversations.groupchat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.inject.Provider;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.Callback;
import unnamed.ContactPickerModelBuilder;
import unnamed.GroupCreationFlow;
import unnamed.GroupNameFragment;
import unnamed.ParticipantSelectionActivity;
import unnamed.SubjectInputListener;

/**
 * The new group screen, written because ActivityComponentFactory.groupCreatorBuilder builds its injector: its
 * GroupCreationFlow's steps are the group's name (GroupNameFragment), its members (the contact picker, for a result
 * under request code 9 as on the other group screens), then the summary that creates it (GroupCreatorPreviewActivity).
 */
public class GroupCreatorActivity extends ParticipantSelectionActivity
    implements GroupCreationFlow.Callback, SubjectInputListener {

  public interface Builder extends Callback<GroupCreatorActivity>, GroupNameFragment.SubcomponentBuilder {}

  public GroupCreationFlow groupCreationFlow;
  public Provider<ContactPickerModelBuilder> contactPickerModelBuilderProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_creator);
    setUpToolbar((Toolbar) findViewById(R.id.action_bar));
    if (groupCreationFlow.groupData == null) {
      groupCreationFlow.groupData = new GroupCreationData(null, new ArrayList<>());
      groupCreationFlow.callback = this;
      groupCreationFlow.dispatchState();
    }
  }

  @Override
  public void showForm(GroupCreationData groupData) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.group_creator_step, GroupNameFragment.newInstance(groupData)).commit();
  }

  @Override
  public void onSubjectEntered(String title) {
    // The new data's step is the form's, so a name sent again after the picker was closed opens the picker again.
    GroupCreationData entered = new GroupCreationData(title, groupCreationFlow.groupData.getMembers());
    groupCreationFlow.groupData = entered;
    groupCreationFlow.advance();
  }

  @Override
  public void showMembers() {
    startActivityForResult(ContactPickerActivity.createIntent(this, contactPickerModelBuilderProvider.get().build()), 9);
  }

  @Override
  public void onContactsSelected(Collection<String> selectedIds) {
    groupCreationFlow.groupData.getMembers().addAll(selectedIds);
    groupCreationFlow.advance();
  }

  @Override
  public void showMembersWithSubject(List<String> members, String subject) {
    startActivity(GroupCreatorPreviewActivity.createIntent(this, subject, new ArrayList<>(members)));
    groupCreationFlow.advance();
  }

  @Override
  public void showDone() {
    finish();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, GroupCreatorActivity.class);
  }

  @Override
  public final Callback<GroupCreatorActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupCreatorBuilder(new ActivityModule(this));
  }
}
