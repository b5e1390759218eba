/*
 * Rebuilds a Conversation domain object from a stored ConversationDO row. toConversation first
 * loads the conversation's stored messages through MessageDao and converts them with the MessageDO
 * mapper. It then fills a builder, obtained for the conversation id, with the row's fields. Group
 * and broadcast ids get extra avatar, participant and membership data by casting that builder to
 * the matching subtype, so the builder provider must return those subtypes for such ids.
 * Participants are read back from a JSON map of user id to affiliation name.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConversationDOToConversationMapper extends AbstractMapper {
    private final Json json;
    private final Mapper<MessageDO, ChatMessage> messageMapper;
    private final MessageDao messageDao;
    private final ConversationBuilderProvider conversationFactory;

    @Override
    public final Object map(final Object o) {
        return toConversation((ConversationDO) o);
    }

    ConversationDOToConversationMapper(Json json, MessageDOToChatMessageMapper messageMapper, MessageDao messageDao, ConversationBuilderProvider conversationFactory) {
        this.json = json;
        this.messageMapper = messageMapper;
        this.messageDao = messageDao;
        this.conversationFactory = conversationFactory;
    }

    public Conversation toConversation(ConversationDO conversationDO) {
        ConversationId conversationId = new ConversationId(conversationDO.id);
        ChatMessageCollection messageCollection = ChatMessageCollection.create();
        try {
            // A null limit makes the query return all of the conversation's messages, newest
            // first.
            List<MessageDO> messages = messageDao.findByConversationIdLimited(conversationDO.id, null);
            messageCollection.addAll(messageMapper.mapAll(messages));
        } catch (SQLException e) {
            // On a database error the failure is only logged, and the conversation is still built
            // with an empty message list.
            Logger.e("ConversationDOToConversationMapper", "error getting messages for conversation " + conversationDO.id);
        }
        // The factory lookup and withConversationId each receive a ConversationId built from the
        // same row id.
        ConversationBuilder builder = conversationFactory.get(conversationId)
                .withConversationId(new ConversationId(conversationDO.id))
                .withJid(new Jid(conversationDO.roomId));
        builder.albumId = conversationDO.albumId;
        builder.forcedInactive = conversationDO.inactive;
        builder = builder.withMuteEndTime(conversationDO.muteEndTime);
        builder.lastAlbumUpdate = conversationDO.lastAlbumUpdate;
        builder.totalPhotos = conversationDO.totalPhotos;
        builder.lastHistoryFetched = conversationDO.lastHistoryFetched;
        builder.hasMoreHistory = conversationDO.hasMoreHistory;
        builder = builder.withTitle(conversationDO.subject);
        builder.unreadCount = conversationDO.unreadCount;
        builder = builder.withConversationTimestamp(conversationDO.conversationTimestamp);
        builder.lastEditionTimestamp = conversationDO.lastEditionTimestamp;
        // Copies the collection into a fresh ArrayList rather than handing messageCollection
        // itself to the builder.
        builder.messages = new java.util.ArrayList<>(messageCollection);
        // The last preview is optional, and when the row has none this step is skipped.
        if (conversationDO.lastPreview != null) {
            ChatMessage preview = messageMapper.map(conversationDO.lastPreview);
            builder.lastPreviewMessage = preview;
        }
        // The cast throws ClassCastException unless the factory returned a
        // GroupConversationBuilder for a group id.
        if (conversationId.isGroup()) {
            // The avatar, subject and invitation flag are chained on the group builder, and the
            // remaining group fields go through setters on the same object.
            GroupConversationBuilder groupBuilder = ((GroupConversationBuilder)builder).withAvatar(
                    ChatAvatar.create(
                            AvatarRenderInfoFactory.avatarRenderInfo(conversationDO))
                    ).withSubject(conversationDO.subject)
                    .withInvitationPending(conversationDO.isInvitationPending);
            groupBuilder.setMuted(conversationDO.muteEndTime == 0);
            groupBuilder.setInvitationAuthor(conversationDO.invitationAuthor);
            groupBuilder.setParticipants(parseParticipants(conversationDO));
            groupBuilder.withReadOnly(conversationDO.isReadOnly)
                    .withUserIsMember(conversationDO.userIsMember)
                    .withGroupType(GroupTypeAvatarMapper.toGroupType(conversationDO.groupType));
        }
        // Broadcast ids need a CustomerCareConversationBuilder from the factory, and their avatar
        // comes from the same row helper that groups use.
        if (conversationId.isBroadcast()) {
            ((CustomerCareConversationBuilder)builder).setAvatar(ChatAvatar
                    .create(AvatarRenderInfoFactory.avatarRenderInfo(conversationDO)));
        }
        return builder.build();
    }

    /**
     * Turns the participant JSON, an object keyed by user id with affiliation names as values,
     * into Participant entries in the JSON's key order, which the LinkedHashMap target type keeps.
     */
    private List<GroupConversation.Participant> parseParticipants(ConversationDO conversationDO) {
        List<GroupConversation.Participant> participants = new ArrayList<>();
        Map<String, String> participantsFromJson = json
                .fromJson(conversationDO.participantUserIdsJson, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        for (Map.Entry<String, String> entry : participantsFromJson.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Unknown affiliation names fall back to none
            ElrefenMUC.Affiliation affiliation;
            // Names are matched case-insensitively, so "Admin" and "ADMIN" both give admin.
            if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.admin.name())) {
                affiliation = ElrefenMUC.Affiliation.admin;
            } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.member.name())) {
                affiliation = ElrefenMUC.Affiliation.member;
            } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.outcast.name())) {
                affiliation = ElrefenMUC.Affiliation.outcast;
            } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.owner.name())) {
                affiliation = ElrefenMUC.Affiliation.owner;
            } else {
                affiliation = ElrefenMUC.Affiliation.none;
            }
            participants.add(new GroupConversation.Participant(key, affiliation));
        }
        return participants;
    }
}
