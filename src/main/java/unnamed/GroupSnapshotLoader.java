/*
 * Loads a snapshot of a group conversation by id, failing with GetGroupsNotAvailableException when
 * groups cannot be fetched.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;

public interface GroupSnapshotLoader {
    Promise<GroupConversationSnapshot, GetGroupsNotAvailableException, Void> loadSnapshot(ConversationId id);
}
