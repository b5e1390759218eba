package unnamed;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.commons.log.Logger;

import java.sql.SQLException;

/**
 * Keeps a group's read-only flag in its row of the Conversations table (isReadOnly), as the group
 * data and the room's participant changes report it.
 */
public final class ContactSyncStore {

    private final ConversationsOrmLiteStorage conversations;

    public ContactSyncStore(ConversationsOrmLiteStorage conversations) {
        this.conversations = conversations;
    }

    public final void setReadOnly(ConversationId conversationId, boolean readOnly) {
        try {
            UpdateBuilder<ConversationDO, String> update = conversations.newUpdateBuilder();
            update.updateColumnValue("isReadOnly", readOnly);
            update.where().eq("id", new SelectArg(conversationId.toString()));
            update.update();
        } catch (SQLException e) {
            Logger.e("ContactSyncStore", "Error storing read only flag of " + conversationId, e);
        }
    }
}
