package unnamed;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.commons.log.Logger;

import java.sql.SQLException;

/**
 * Keeps whether the user is a member of a group in its row of the Conversations table
 * (userIsMember), as the group data, the left group and the room's changes report it.
 */
public final class SyncStateStore {

    private final ConversationsOrmLiteStorage conversations;

    public SyncStateStore(ConversationsOrmLiteStorage conversations) {
        this.conversations = conversations;
    }

    public final void setUserIsMember(ConversationId conversationId, boolean userIsMember) {
        try {
            UpdateBuilder<ConversationDO, String> update = conversations.newUpdateBuilder();
            update.updateColumnValue("userIsMember", userIsMember);
            update.where().eq("id", new SelectArg(conversationId.toString()));
            update.update();
        } catch (SQLException e) {
            Logger.e("SyncStateStore", "Error storing membership of " + conversationId, e);
        }
    }
}
