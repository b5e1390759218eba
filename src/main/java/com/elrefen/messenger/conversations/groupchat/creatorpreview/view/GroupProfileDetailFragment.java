package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import unnamed.AvatarInfoFactory;
import unnamed.BaseFragment;
import unnamed.Callback;
import unnamed.ChatActivityIntentBuilderProviderFactory;
import unnamed.ChatScreenLauncher;
import unnamed.ConversationTarget;
import unnamed.GroupCreationSummaryView;
import unnamed.GroupDataCallbacks;
import unnamed.GroupDataContract;
import unnamed.GroupSummaryCoverPresenter;
import unnamed.GroupDataView;
import unnamed.GroupProfileTracker;
import unnamed.InjectedActivity;
import unnamed.MenuItemStateRegistry;
import unnamed.ParticipantViewHolder;
import unnamed.ParticipantViewHolderFactory;
import unnamed.RemoveParticipantHolder;

/**
 * The group's details as its presenter (GroupCreationSummaryView) shows them: photo, title and the
 * member list, whose first row adds members. Written because GroupProfileDetailMenuFragment extends
 * it and the presenters drive a GroupDataView; the screen's data arrives through GroupDataListener.
 * showProgress/hideProgress are BaseFragment's (the screen's progress dialog). A group being created
 * (GroupCreationSummaryPresenter) has its create action in the screen's menu (GroupProfileDetailMenuFragment):
 * the menu's state and commands are kept in the screen's MenuItemStateRegistry (menuColorizer).
 */
public class GroupProfileDetailFragment extends BaseFragment implements GroupDataView,
        GroupDataCallbacks.GroupDataListener, GroupSummaryCoverPresenter.GroupCoverView {

    public GroupCreationSummaryView presenter;
    public MenuItemStateRegistry menuColorizer;
    /** An existing group's cover: a tap opens its photo. */
    public GroupSummaryCoverPresenter coverPresenter;
    /** What the member rows (ParticipantViewHolder) draw their avatars with, and the tracker their avatar's tap takes. */
    public AvatarRenderer avatarRenderer;
    public AvatarInfoFactory avatarFactory;
    public GroupProfileTracker profileTracker;

    private EditText titleView;
    private ImageView avatarView;
    private LinearLayout participantsView;
    private View progressView;
    private TextView errorView;
    private Bitmap shownAvatar;
    private ActionCommand saveTitleAction = ActionCommand.NO_OP;
    private GroupDataContract.MediaActionsCallback callback;
    private Dialog dialog;
    boolean removeEnabled;
    boolean reportEnabled;
    boolean banEnabled;

    public interface ComponentProvider {
        Callback<GroupProfileDetailFragment> createFragmentComponent();
    }

    @Override
    public Callback<GroupProfileDetailFragment> createInjector(InjectedActivity injectedActivity) {
        return injectedActivity.getComponent(ComponentProvider.class).createFragmentComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return menuColorizer.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_group_profile_detail, container, false);
        titleView = root.findViewById(R.id.group_profile_title);
        avatarView = root.findViewById(R.id.group_profile_avatar);
        participantsView = root.findViewById(R.id.group_profile_participants);
        progressView = root.findViewById(R.id.group_profile_progress);
        errorView = root.findViewById(R.id.group_profile_error);
        titleView.setOnEditorActionListener((v, actionId, event) -> {
            saveTitleAction.execute();
            return true;
        });
        avatarView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onPhotoTapped();
            }
        });
        if (coverPresenter != null) {
            coverPresenter.onViewCreated(this);
        }
        return root;
    }

    @Override
    public void onGroupCreationDataLoaded(GroupCreationData data) {
        presenter.setGroupData(this, data);
    }

    @Override
    public void onGroupInfoLoaded(GroupInfoData data) {
        presenter.setGroupData(this, data);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        if (coverPresenter != null) {
            coverPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setCallback(GroupDataContract.MediaActionsCallback callback) {
        this.callback = callback;
        if (coverPresenter != null) {
            coverPresenter.mediaActionsCallback = callback;
        }
    }

    @Override
    public void addCoverClickListener(Function0<Unit> listener) {
        avatarView.setOnClickListener(v -> listener.invoke());
    }

    /** The detail's layout has no edit-photo view to take this listener. */
    @Override
    public void addEditPhotoClickListener(Function0<Unit> listener) {
    }

    @Override
    public void removeClickListeners() {
        avatarView.setOnClickListener(null);
    }

    @Override
    public void showConnectionErrorOnChangingGroupAvatar() {
        showConnectivityError();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setHeaderTitle(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void setMaxTitleLength(int maxLength) {
        if (maxLength > 0) {
            titleView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public void setSaveTitleAction(ActionCommand action) {
        this.saveTitleAction = action;
    }

    @Override
    public void exitTitleEditMode() {
        titleView.clearFocus();
    }

    @Override
    public void setAvatar(ConversationTarget avatar, GroupAvatarRenderInfo renderInfo) {
        shownAvatar = avatar.image;
        avatarView.setImageBitmap(shownAvatar);
        if (coverPresenter != null) {
            coverPresenter.groupAvatarRenderInfo = renderInfo;
        }
    }

    @Override
    public void restoreAvatar() {
        avatarView.setImageBitmap(shownAvatar);
    }

    @Override
    public void setParticipants(List<GroupDetailParticipant> participants) {
        participantsView.removeAllViews();
        for (GroupDetailParticipant participant : participants) {
            if (participant.type == GroupDetailParticipant.Type.EMPTY) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_group_profile_participant,
                        participantsView, false);
                row.setText(R.string.group_profile_add_participants);
                row.setOnClickListener(v -> participant.actionCommand.execute());
                participantsView.addView(row);
                continue;
            }
            // A member's row: with its remove button where the member can be taken out (a group being created).
            ParticipantViewHolder holder = participant.removable
                    ? new RemoveParticipantHolder(avatarRenderer, avatarFactory, profileTracker)
                    : ParticipantViewHolderFactory.create(avatarRenderer, avatarFactory, profileTracker);
            holder.onCreate(participant, getLayoutInflater(), participantsView);
            holder.render();
            participantsView.addView(holder.getRootView());
        }
    }

    @Override
    public void setRemoveEnabled(boolean enabled) {
        removeEnabled = enabled;
    }

    @Override
    public void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    @Override
    public void setBanEnabled(boolean enabled) {
        banEnabled = enabled;
    }

    @Override
    public void openContactPicker(ContactPickerModel model) {
        // The host screen (a ParticipantSelectionActivity) gets the picked ids under request code 9.
        getActivity().startActivityForResult(ContactPickerActivity.createIntent(getActivity(), model), 9);
    }

    @Override
    public void launchCamera() {
        startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    @Override
    public void launchGallery() {
        startActivity(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    @Override
    public void showContent() {
        errorView.setVisibility(View.GONE);
        participantsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInviteError() {
        Toast.makeText(getActivity(), R.string.group_profile_invite_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoConnection() {
        Toast.makeText(getActivity(), R.string.error_general_nointernet, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void setTitleText(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void showEditableTitle() {
        titleView.setEnabled(true);
    }

    @Override
    public void setDefaultAvatar(int drawable) {
        if (drawable != 0) {
            avatarView.setImageResource(drawable);
        }
    }

    /** The third action is the menu's create item; the first two have no item (their one caller gives none). */
    @Override
    public void setActions(Optional<ActionCommand> first, Optional<ActionCommand> second, Optional<ActionCommand> third) {
        menuColorizer.setCommand(R.id.action_create_group_create, third.orElse(null));
        menuColorizer.setVisible(R.id.action_create_group_create, third.isPresent());
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void enableCreateButton() {
        menuColorizer.setEnabled(R.id.action_create_group_create, true);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void disableCreateButton() {
        menuColorizer.setEnabled(R.id.action_create_group_create, false);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showInvalidTitleError() {
        titleView.setError(getString(R.string.group_creation_invalid_title));
    }

    @Override
    public void showConnectivityError() {
        Toast.makeText(getActivity(), R.string.error_general_nointernet, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGroupCreationError() {
        Toast.makeText(getActivity(), R.string.group_creation_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMaxRoomsDialog(String message, ActionCommand onDismissed) {
        dialog = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> onDismissed.execute()).show();
    }

    /** The cover's two options (GroupCreationSummaryPresenter.showCoverEditionOptions). */
    @Override
    public void showActions(ActionCommand first, ActionCommand second) {
        dialog = new AlertDialog.Builder(getActivity())
                .setItems(new CharSequence[] {getString(R.string.group_creation_cover_camera),
                        getString(R.string.group_creation_cover_gallery)}, (d, which) -> (which == 0 ? first : second).execute())
                .show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void openChat(OpenChatActionData chat) {
        new ChatScreenLauncher(ChatActivityIntentBuilderProviderFactory.newProvider()).createLaunchAction(getActivity(), chat)
                .execute();
    }
}
