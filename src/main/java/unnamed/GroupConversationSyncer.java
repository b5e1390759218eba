/*
 * Fetches a conversation's group info from groupsApi and applies it to the local store, creating
 * the group conversation if none is stored yet. The first DTO in the returned list is mapped to
 * GroupData. Its subject, avatar, read-only and membership values are copied onto the
 * conversation, along with a fresh timestamp and a pending-invitation mark. The read-only and
 * membership flags are also written to the per-id stores. Fetch failures are logged and passed on
 * unchanged.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.util.List;

public final class GroupConversationSyncer {
    private final GroupListProvider groupsApi;
    private final GroupChatInfoDTOToGroupDataMapper groupDataMapper;
    private final ConversationComponents conversationStore;

    public GroupConversationSyncer(GroupListProvider groupsApi, GroupChatInfoDTOToGroupDataMapper groupDataMapper, ConversationComponents conversationStore) {
        this.groupsApi = groupsApi;
        this.groupDataMapper = groupDataMapper;
        this.conversationStore = conversationStore;
    }

    public final Promise<GroupConversation, GetGroupsNotAvailableException, Void> getGroupConversation(ConversationId id) {
        GroupConversationSyncer syncer = this;
        // thenOrFail sends a successful list through applyGroupData and a rejection through
        // logFetchError. The returned promise therefore resolves to the updated conversation, or
        // to null when the list is empty.
        return groupsApi.getGroupsForConversation(id).thenOrFail((DeferredChainHandler) ((PromiseHandlers.Filters.DoneFilter<List, GroupConversation>) list -> {
            return syncer.applyGroupData(id, list);
        }), (DeferredRejectHandler) ((DeferredRejectHandler<GetGroupsNotAvailableException, GetGroupsNotAvailableException>) e -> {
            return logFetchError(id, e);
        }));
    }

    private GroupConversation applyGroupData(ConversationId id, List list) {
        // An empty list yields null; when several entries come back, only the first is used.
        boolean empty = list.isEmpty();
        GroupConversation conversation = null;
        if (!empty) {
            GroupData data = GroupChatInfoDTOToGroupDataMapper.map((GroupChatInfoDTO) list.get(0));
            GroupDataUpdate update = new GroupDataUpdate(id, data);
            ConversationComponents components = this.conversationStore;
            ConversationId conversationId = update.conversationId;
            // Looks up by the update's id, which equals id; a stored entry is cast to
            // GroupConversation, so the code relies on that id belonging to a group.
            Optional<Conversation> optional = components.conversationStore.findConversation(conversationId);
            if (optional.isPresent()) {
                conversation = (GroupConversation) optional.get();
            } else {
                conversation = components.conversationStore.createGroupConversation(data);
            }
            GroupData groupData = update.groupData;
            conversation.setSubject(groupData.name);
            conversation.setAvatar(groupData.avatar);
            // The timestamp is set to the current time on every sync; it is not taken from the
            // group data.
            conversation.setConversationTimestamp(System.currentTimeMillis());
            // Every synced conversation is marked as having a pending invitation, whatever the
            // fetched data says.
            conversation.isInvitationPending = true;
            conversation.invitationAuthor = groupData.invitationAuthor;
            conversation.setReadOnly(groupData.isReadOnly);
            conversation.setUserIsMember(groupData.userIsMember);
            ConversationId id1 = conversation.getConversationId();
            // Both flags are kept on the conversation object and also in the per-id stores, keyed
            // by the conversation's own id.
            components.contactSyncStore.setReadOnly(id1, groupData.isReadOnly);
            components.syncStateStore.setUserIsMember(id1, groupData.userIsMember);
            // Existing participants are removed before the fetched participant list is processed.
            for (GroupConversation.Participant participant : conversation.getParticipants()) {
                conversation.removeParticipant(participant.userId);
            }
            // Each fetched participant's user id is resolved to a ParticipantId, which is then
            // passed to groupRepository.getParticipants.
            for (GroupConversation.Participant participant : update.groupData.participants) {
                ParticipantId participantId = components.contactRepository.forUserId(participant.userId);
                components.groupRepository.getParticipants(participantId);
            }
        }
        return conversation;
    }

    private static GetGroupsNotAvailableException logFetchError(ConversationId id, GetGroupsNotAvailableException e) {
        // The id is appended with no separator; the exception is returned as is, so the rejection
        // keeps its type.
        Logger.e("ConversationRepresentationFromApi", "Error while fetch group conversation from api".concat(String.valueOf(id)));
        return e;
    }
}
