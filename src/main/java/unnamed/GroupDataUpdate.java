package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupData;

/** A group's data fetched from the server, for the stored conversation with this id (GroupConversationSyncer). */
public final class GroupDataUpdate {
    public final ConversationId conversationId;
    public final GroupData groupData;

    public GroupDataUpdate(ConversationId conversationId, GroupData groupData) {
        this.conversationId = conversationId;
        this.groupData = groupData;
    }
}
