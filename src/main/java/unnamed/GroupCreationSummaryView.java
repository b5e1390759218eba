/*
 * Operations the group creation summary screen calls on its presenter: chat target, title and
 * participant changes, mode, binding group data, cover options and teardown; it also extends
 * GroupDataContract.MediaActionsCallback.
 */
package unnamed;

import com.elrefen.messenger.conversations.groupchat.domain.GroupData;

import java.util.Collection;

public interface GroupCreationSummaryView extends GroupDataContract.MediaActionsCallback {
    void setChatInfo(ConversationTarget chatTargetInfo);

    void refreshTitle();

    void addParticipants(Collection<String> userIds);

    void close();

    GroupData.Mode getMode();

    void setGroupData(GroupDataView groupDataView, GroupData groupData);

    void onTitleEntered(String newTitle);

    void showCoverEditionOptions();

    void onDestroy();
}
