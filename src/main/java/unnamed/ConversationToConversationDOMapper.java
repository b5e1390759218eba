/*
 * Flattens a Conversation domain object into a ConversationDO row for storage. Participants are
 * written as a JSON object from user id to affiliation name. Avatar fields are copied according to
 * the conversation id's kind and the group type. A pending message becomes the lastPreview row
 * linked back to this conversation. Group-only columns get fixed defaults for other conversations.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.json.Json;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConversationToConversationDOMapper extends AbstractMapper {
    private final Json json;
    private final Mapper<ChatMessage, MessageDO> messageMapper;

    @Override
    public final Object map(Object o) {
        return toConversationDO((Conversation) o);
    }

    ConversationToConversationDOMapper(Json json, ChatMessageToMessageMapper messageMapper) {
        this.json = json;
        this.messageMapper = messageMapper;
    }

    public ConversationDO toConversationDO(Conversation conversation) {
        ConversationDO conversationDO = new ConversationDO();
        conversationDO.id = conversation.getConversationId().toString();

        // The LinkedHashMap keeps participant order in the JSON, and non-group conversations store
        // the JSON of an empty map.
        Map<String, String> participants = new LinkedHashMap<>();
        if (conversation instanceof GroupConversation) {
            for (GroupConversation.Participant participant: ((GroupConversation) conversation).getParticipants()) {
                participants.put(participant.userId, participant.affiliation.name());
            }
        }
        conversationDO.participantUserIdsJson = json.toJson(participants);
        conversationDO.roomId = conversation.jid.getBare();
        conversationDO.albumId = conversation.albumId;

        AvatarRenderInfo conversationInfo = conversation.getAvatar().renderInfo;
        GroupType groupType = null;

        ConversationId conversationId = conversation.getConversationId();
        // Group ids require a GroupConversation instance, and VANILLA groups also require
        // GroupAvatarRenderInfo, or the casts throw ClassCastException. Other group types store no
        // avatar key or cover URL.
        if (conversationId.isGroup()) {
            switch (((GroupConversation) conversation).groupType) {
                case VANILLA:
                    conversationDO.avatarKey = ((GroupAvatarRenderInfo) conversationInfo).mKey;
                    conversationDO.groupCoverUrl = ((GroupAvatarRenderInfo) conversationInfo).coverUrl;
                    break;

                default:
                    break;
            }

            conversationDO.avatarUrl = conversationInfo.getUrl().orElse(null);
        } else
        if (conversationId.isUser() || conversationId.isBroadcast() ||
                (!(conversationId.isMsisdn() || conversationId.isSpecial()))
                ) {
            // Reached for non-group ids that are user or broadcast ids, or that are neither MSISDN
            // nor special. For example, an MSISDN id that is not a user or broadcast id gets no
            // avatarUrl.
            conversationDO.avatarUrl = conversationInfo.getUrl().orElse(null);
        }

        conversationDO.inactive = conversation.inactive;
        conversationDO.muteEndTime = conversation.muteEndTime;
        conversationDO.lastAlbumUpdate = conversation.albumTimestamp;
        conversationDO.totalPhotos = conversation.totalPhotos;
        conversationDO.lastHistoryFetched = conversation.lastHistoryFetched;
        conversationDO.hasMoreHistory = conversation.hasMoreHistory();
        // Groups store their subject field, and every other conversation stores its title.
        conversationDO.subject = conversation.getConversationId().isGroup()
                ? ((GroupConversation) conversation).subject
                : conversation.getTitle();
        conversationDO.conversationTimestamp = conversation.conversationTimestamp;
        conversationDO.lastEditionTimestamp = conversation.lastEditionTimestamp;
        if (conversation.lastPendingMessage != null) {
            MessageDO messageDO = messageMapper.map(conversation.lastPendingMessage);
            // Points the preview row back at this conversation row.
            messageDO.conversation = conversationDO;
            conversationDO.lastPreview = messageDO;
        }


        // These are the values non-group conversations keep: no invitation author, not read-only,
        // user counted as a member, and a null group type.
        String userId = null;
        boolean isReadOnly = false;
        boolean isUserMember = true;

        if (conversation instanceof GroupConversation) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            userId = groupConversation.invitationAuthor;
            isReadOnly = groupConversation.isReadOnly;
            isUserMember = groupConversation.isUserMember();
            groupType = groupConversation.groupType;
        }

        conversationDO.invitationAuthor = userId;
        // The pending-invitation flag is written as false whatever the conversation holds.
        conversationDO.isInvitationPending = false;
        conversationDO.unreadCount = conversation.unreadCount;
        conversationDO.isReadOnly = isReadOnly;
        conversationDO.userIsMember = isUserMember;
        // For non-group conversations this passes null to fromGroupType.
        conversationDO.groupType = GroupTypeAvatarMapper.fromGroupType(groupType);

        return conversationDO;
    }
}
