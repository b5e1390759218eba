/*
 * Looks up group chats for a conversation, for a Jid, or across all groups, each as a promise that
 * can fail with GetGroupsNotAvailableException; getCachedGroups instead returns a list for a Jid
 * synchronously.
 */
package unnamed;

import kotlin.Unit;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public interface GroupListProvider {
    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsForConversation(
            ConversationId conversationId);
    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsByJid(Jid jid);
    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getAllGroups();
    List<GroupChatInfoDTO> getCachedGroups(Jid jid);
}
