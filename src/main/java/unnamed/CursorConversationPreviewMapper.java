/*
 * Turns the rows of a conversation-list cursor into ConversationPreview objects. Each row is read
 * column by column, an avatar is chosen from the kind of conversation id, and the last message is
 * rebuilt from body and rich-body columns. The shared Gson parses the rich body, and the pin
 * provider sets the pinned flag. Reading stops at the first invalid conversation id, and the
 * cursor is always closed before the list is returned.
 */
package unnamed;

import android.database.Cursor;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.ContactAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.IndividualAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.TelcoAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;

public final class CursorConversationPreviewMapper extends AbstractMapper {
    private static final String LOG_TAG = "CursorConversationPreviewMapper";
    /**
     * Its gson field parses the richBody JSON column into message parts.
     */
    private final MapperUtils utils;
    /**
     * Asked once per row whether that conversation should be pinned.
     */
    private final PinnedConversationsInfoProvider pinInfoProvider;
    
    /**
     * Casts its argument to Cursor, so any other type throws ClassCastException; the returned List
     * is typed as Object.
     */
    @Override
    public final Object map(Object cursor) {
        return readPreviews((Cursor) cursor);
    }
    
    /**
     * Consumes the cursor: it reads forward from the current position and closes it, so callers
     * must not use the cursor afterwards.
     */
    public final List<ConversationPreview> readPreviews(Cursor cursor) {
        ArrayList<ConversationPreview> previews = new ArrayList<>();
        try {
            // moveToNext returns false past the last row, so an empty cursor yields an empty list.
            while (cursor.moveToNext()) {
                ConversationId conversationId = ConversationId.fromString(CursorExtensionsKt.getString(cursor, "id"));
                boolean active = !CursorExtensionsKt.getBoolean(cursor, "inactive");
                String subject = CursorExtensionsKt.getString(cursor, "subject");
                long muteEndTime = CursorExtensionsKt.getLong(cursor, "muteEndTime");
                String avatarUrl = CursorExtensionsKt.getString(cursor, "avatarUrl");
                String avatarKey = CursorExtensionsKt.getString(cursor, "avatarKey");
                String groupCoverUrl = CursorExtensionsKt.getString(cursor, "groupCoverUrl");
                String roomId = CursorExtensionsKt.getString(cursor, "roomId");
                int unreadCount = cursor.getInt(cursor.getColumnIndex("unreadCount"));
                boolean isReadOnly = CursorExtensionsKt.getBoolean(cursor, "isReadOnly");
                boolean userIsMember = CursorExtensionsKt.getBoolean(cursor, "userIsMember");
                String groupType = CursorExtensionsKt.getString(cursor, "groupType");
                String body = CursorExtensionsKt.getString(cursor, "body");
                String richBody = CursorExtensionsKt.getString(cursor, "richBody");
                long timestamp = CursorExtensionsKt.getLong(cursor, "timestamp");
                String authorId = CursorExtensionsKt.getString(cursor, "authorId");
                String authorType = CursorExtensionsKt.getString(cursor, "authorType");
                String xmppTimestamp = CursorExtensionsKt.getString(cursor, "xmppTimestamp");
                boolean isFromMe = CursorExtensionsKt.getBoolean(cursor, "isFromMe");
                int kind = conversationId.getKindId();
                // Pairs the row's timestamp with its subject in the comparison token.
                ConversationListComparable.ConversationComparisonToken token = new ConversationListComparable.ConversationComparisonToken(timestamp,
                        subject);
                GroupType type = GroupTypeAvatarMapper.toGroupType(groupType);
                AvatarRenderInfo renderInfo;
                // Order matters: broadcast is checked before group and user, and only ids that are
                // none of these fall to the special test. Special ids get a telco avatar; any
                // remaining id gets a contact avatar with a text placeholder.
                if (conversationId.isBroadcast()) {
                    renderInfo = new CustomerCareAvatarRenderInfo(avatarUrl);
                } else if (conversationId.isGroup()) {
                    // The second argument is true when muteEndTime is non-zero, so a group muted
                    // until any time is passed as muted.
                    AvatarPlaceholder placeholder = AvatarPlaceholder.fromGroup(subject, muteEndTime != 0L);
                    renderInfo = GroupAvatarRenderInfoFactory.createFromParts(avatarKey, avatarUrl, groupCoverUrl, placeholder, type);
                } else if (conversationId.isUser()) {
                    AvatarPlaceholder placeholder = AvatarPlaceholder.fromText(subject);
                    renderInfo = new IndividualAvatarRenderInfo(avatarUrl, placeholder);
                } else if (!conversationId.isSpecial()) {
                    AvatarPlaceholder placeholder = AvatarPlaceholder.fromText(subject);
                    renderInfo = new ContactAvatarRenderInfo(avatarUrl, placeholder);
                } else {
                    AvatarPlaceholder placeholder = AvatarPlaceholder.telco();
                    renderInfo = new TelcoAvatarRenderInfo(placeholder);
                }
                ChatAvatar avatar = ChatAvatar.create(renderInfo);
                // Only an exact 0 counts as not muted; for example muteEndTime 0 gives true, while
                // any non-zero value, even a past time, gives false.
                boolean notMuted = muteEndTime == 0L;
                // The last message is only built when the stored body is not empty
                ChatMessage lastMessage;
                // An empty body gives a null lastMessage; otherwise the rich body is parsed and a
                // message is built from its parts.
                if (body.length() > 0) {
                    List richBodyParts = utils.gson.fromJson(richBody, new MapperUtils.RichBodyListToken().getType());
                    AuthorType messageAuthorType = AuthorType.fromString(authorType);
                    // The message id comes from StanzaUtils.generateId, not from any cursor
                    // column, and both trailing flags are fixed to false.
                    lastMessage = ChatMessageFactory.createMessageFromChunks(new MessageAuthor(authorId, messageAuthorType), isFromMe, body, richBodyParts,
                            xmppTimestamp, StanzaUtils.generateId(), false, false);
                } else {
                    lastMessage = null;
                }
                // The room id column is wrapped as the preview's Jid.
                Jid jid = new Jid(roomId);
                boolean pinned = pinInfoProvider.shouldPinConversation(conversationId);
                GroupType previewGroupType = GroupTypeAvatarMapper.toGroupType(groupType);
                previews.add(new ConversationPreview(conversationId, kind, token, avatar, subject, body, notMuted, unreadCount,
                        lastMessage, "normalized name", jid, active, isReadOnly, userIsMember, pinned, previewGroupType));
            }
        } catch (InvalidConversationIdException e) {
            // The catch sits outside the loop, so previews built before the failing row are kept
            // and later rows are skipped.
            Logger.e(LOG_TAG, "Error loading conversations", e);
        } finally {
            // Runs on success and on any exception, so the cursor is closed in every case.
            cursor.close();
        }
        return previews;
    }
    
    /**
     * Both dependencies are kept for the mapper's lifetime and shared by every call to
     * readPreviews.
     */
    public CursorConversationPreviewMapper(MapperUtils utils, PinnedConversationsInfoProvider pinInfoProvider) {
        super();
        this.utils = utils;
        this.pinInfoProvider = pinInfoProvider;
    }
}
