package unnamed;

import kotlin.Unit;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public interface GroupListProvider {
    Promise<List<GroupMember>, GetGroupsNotAvailableException, Unit> getGroupsForConversation(
            ConversationId conversationId);
    Promise<List<GroupMember>, GetGroupsNotAvailableException, Unit> getGroupsByJid(Jid jid);
    Promise<List<GroupMember>, GetGroupsNotAvailableException, Unit> getAllGroups();
    /**
     * Returns a list directly, unlike the other methods here, which answer through promises.
     */
    List<GroupMember> getCachedGroups(Jid jid);
}
