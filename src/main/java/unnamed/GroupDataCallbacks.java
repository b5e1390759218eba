/*
 * Holds the listener for loaded group data: one callback for creation data and one for an existing
 * group's info.
 */
package unnamed;

import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;

public final class GroupDataCallbacks {

    public interface GroupDataListener {
        void onGroupCreationDataLoaded(GroupCreationData configLoadedEvent);
        void onGroupInfoLoaded(GroupInfoData groupInfoData);
    }

}
