/*
 * Declares asynchronous group-chat actions keyed by a ConversationId: updating info, inviting,
 * renaming, setting a topic, leaving, muting and archiving. Each returns a Promise that completes
 * with no value or fails with a Throwable, with no progress type.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public interface ChatGroupOperations {

    Promise<Void, Throwable, Void> updateGroupInfo(ConversationId conversationId, String groupThumbUrl, String groupName, String statusMessage, boolean statusResponse);
    Promise<Void, Throwable, Void> inviteMembers(ConversationId conversationId, List<Jid> membersIds);
    Promise<Void, Throwable, Void> renameGroup(ConversationId conversationId, String newGroupName);
    Promise<Void, Throwable, Void> setGroupTopic(ConversationId conversationId, String newTopic);
    Promise<Void, Throwable, Void> leaveGroup(ConversationId conversationId);
    Promise<Void, Throwable, Void> muteGroup(ConversationId conversationId);
    Promise<Void, Throwable, Void> archiveGroup(ConversationId conversationId);

}
