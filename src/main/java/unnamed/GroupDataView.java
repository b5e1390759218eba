package unnamed;

import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.annimon.stream.Optional;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

/**
 * A group screen as its presenter drives it (GroupProfilePresenter, BaseGroupProfilePresenter; the members
 * from setTitleText on are the group creation summary's: GroupCreationSummaryPresenter).
 */
public interface GroupDataView {
    void setCallback(GroupDataContract.MediaActionsCallback callback);

    void setTitle(String title);

    String getTitle();

    void setHeaderTitle(String title);

    void setMaxTitleLength(int maxLength);

    void setSaveTitleAction(ActionCommand action);

    void exitTitleEditMode();

    void setAvatar(ConversationTarget avatar, GroupAvatarRenderInfo renderInfo);

    void restoreAvatar();

    void setParticipants(List<GroupDetailParticipant> participants);

    void setRemoveEnabled(boolean enabled);

    void setReportEnabled(boolean enabled);

    void setBanEnabled(boolean enabled);

    void openContactPicker(ContactPickerModel model);

    void launchCamera();

    void launchGallery();

    void showContent();

    void showProgress();

    void hideProgress();

    void hideLoading();

    void showError();

    void showInviteError();

    void showNoConnection();

    void closeScreen();

    void setTitleText(String title);

    void showEditableTitle();

    void setDefaultAvatar(int drawable);

    void setActions(Optional<ActionCommand> first, Optional<ActionCommand> second, Optional<ActionCommand> third);

    void enableCreateButton();

    void disableCreateButton();

    void showInvalidTitleError();

    void showConnectivityError();

    void showGroupCreationError();

    void showMaxRoomsDialog(String message, ActionCommand onDismissed);

    void showActions(ActionCommand first, ActionCommand second);

    void dismissDialog();

    void openChat(OpenChatActionData chat);
}
