package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;

/**
 * The conversations that the chat holds in memory: looked up by id or jid, created from drafts,
 * groups and participants, and counted. ChatDataManager keeps them.
 */
public interface ChatConversationRepository {

    Collection<Conversation> getConversations();

    List<Conversation> getConversationList();

    Iterable<ConversationId> getConversationIds();

    int getConversationCount();

    int getGroupCount();

    boolean isMember(ConversationId id);

    boolean hasParticipant(Jid jid);

    boolean isKnownJid(Jid jid);

    boolean hasConversation(ConversationId conversationId);

    boolean isArchived(ConversationId conversationId);

    boolean isGroupConversation(ConversationId conversationId);

    /** @deprecated null when unknown; use {@link #findByJid}. */
    @Deprecated
    Conversation getByJid(Jid jid);

    Optional<Conversation> findByJid(Jid jid);

    /** @deprecated null when unknown; use {@link #findConversation}. */
    @Deprecated
    Conversation getConversation(ConversationId id);

    Optional<Conversation> findConversation(ConversationId id);

    Optional<Conversation> findParticipantConversation(ConversationId conversationId, Jid jid);

    Conversation getParticipantConversation(ConversationId conversationId, Jid jid);

    Optional<ConversationWrapper> findGroupData(ConversationId conversationId);

    GroupConversation createGroupConversation(GroupData groupData);

    Conversation createConversationWithParticipants(Jid... participants);

    Conversation fromMessage(ConversationDraft conversationDraft);

    void addConversation(Conversation conversation);

    void takeMessagesPlaceholder(ConversationId conversationId);

    void clearAll();

    String getLocalUsername();

    void applyUpdate(Session session);
}
