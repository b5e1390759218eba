package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;

/**
 * The chat's conversations as the session, the notifications and the group screens see them:
 * looked up by id or jid, created for participants or groups, and counted.
 */
public interface ChatConversationRepository {
    Collection<Conversation> getConversations();
    boolean isMember(ConversationId id);
    String getLocalUsername();
    boolean hasParticipant(Jid jid);
    Conversation getByJid(Jid jid);
    com.annimon.stream.Optional<Conversation> findByJid(Jid jid);
    Conversation getConversation(ConversationId id);
    com.annimon.stream.Optional<Conversation> findConversation(ConversationId id);
    com.annimon.stream.Optional<Conversation> findParticipantConversation(ConversationId conversationId, Jid jid);
    boolean isKnownJid(Jid jid);
    boolean isGroupConversation(ConversationId conversationId);
    List<Conversation> getConversationList();
    com.annimon.stream.Optional<ConversationWrapper> findGroupData(ConversationId conversationId);
    void applyUpdate(XmppSettingsSource session);
    Conversation getParticipantConversation(ConversationId conversationId, Jid jid);
    GroupConversation createGroupConversation(GroupData groupData);
    Conversation createConversationWithParticipants(Jid... participants);
    void addConversation(Conversation conversation);
    void takeMessagesPlaceholder(ConversationId conversationId);
    boolean hasConversation(ConversationId conversationId);
    boolean isArchived(ConversationId conversationId);
    Iterable<ConversationId> getConversationIds();
    int getConversationCount();
    void clearAll();
    void removeConversation(ConversationId conversationId);
    int getGroupCount();
    Conversation fromMessage(ConversationDraft conversationDraft) throws com.elrefen.chat.data.CouldNotCreateConversationException;
}
