/*
 * Applies group data arriving on the event bus to local conversation state. For an invitable JID
 * it updates the existing group conversation or creates one from the data, then tells any pending
 * listener the conversation id. Updates touch the in-memory repository and two stores that keep
 * read-only and membership flags per conversation id. The constructor registers the handler on the
 * bus queue.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GroupData;

public final class GroupDataReceivedHandler {
    /**
     * Public and unsynchronized; when set, it receives the conversation id of every accepted group
     * data event, whether the conversation already existed or was just created.
     */
    public Optional<ConversationIdListener> pendingListener = Optional.empty();
    private final BusQueue eventBus;
    private final ChatConversationRepository conversations;
    private final GroupCreationValidator groupFilter;
    private final ContactSyncStore conversationStore;
    private final SyncStateStore membershipStore;

    public GroupDataReceivedHandler(final BusQueue eventBus, final ChatConversationRepository conversations, final GroupCreationValidator groupFilter, final ContactSyncStore conversationStore, final SyncStateStore membershipStore) {
        this.eventBus = eventBus;
        this.conversations = conversations;
        this.groupFilter = groupFilter;
        this.conversationStore = conversationStore;
        this.membershipStore = membershipStore;
        this.eventBus.onItemAdded(this);
    }

    private static void notifyListener(final GroupData groupData, final ConversationIdListener conversationIdListener) {
        conversationIdListener.onConversationId(groupData.conversationId);
    }

    @Subscribe
    public final void onCreatedGroupDataReceived(final ChatEvent.GroupDataReceived groupDataReceived) {
        final GroupData groupData = groupDataReceived.groupData;
        // A null payload is ignored before the JID check can dereference it.
        if (groupData != null && this.groupFilter.isInvitable(groupDataReceived.groupData.jid)) {
            final Optional<Conversation> findConversation = this.conversations.findConversation(groupData.conversationId);
            findConversation.ifPresent((Consumer<Conversation>) conversation -> GroupDataReceivedHandler.this.applyGroupData(groupData, conversation));
            // Exactly one of the two branches runs, so an existing conversation is updated and a
            // missing one is created, never both.
            findConversation.executeIfAbsent(() -> GroupDataReceivedHandler.this.onGroupNotFound(groupData));
            this.pendingListener.ifPresent(conversationIdListener -> GroupDataReceivedHandler.notifyListener(groupData, conversationIdListener));
        }
    }

    private void applyGroupData(final GroupData groupData, final Conversation conversation) {
        // Any conversation found for this id is cast to a group conversation; any other type would
        // throw ClassCastException here.
        final GroupConversation groupConversation = (GroupConversation)conversation;
        groupConversation.updateSubjectAndType(groupData.avatar, groupData.name, GroupTypeDTOMapper.toDomain(groupData.groupType));
        groupConversation.setPending(false);
        groupConversation.setReadOnly(groupData.isReadOnly);
        groupConversation.setUserIsMember(groupData.userIsMember);
        // The updated conversation is stored back into the repository before its flags are
        // persisted to the two stores under its id.
        this.conversations.addConversation(groupConversation);
        final ConversationId conversationId = groupConversation.getConversationId();
        this.conversationStore.setReadOnly(conversationId, groupData.isReadOnly);
        this.membershipStore.setUserIsMember(conversationId, groupData.userIsMember);
    }

    private void onGroupNotFound(final GroupData groupData) {
        this.conversations.createGroupConversation(groupData);
    }

    public interface ConversationIdListener
    {
        void onConversationId(final ConversationId p0);
    }
}
