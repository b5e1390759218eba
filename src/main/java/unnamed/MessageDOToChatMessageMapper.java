/*
 * Converts a stored MessageDO row into a ChatMessage, filling in author, body, rich body,
 * timestamp and id, then copying the delivery state, the in-transit flag and an optional sent
 * time.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;

public final class MessageDOToChatMessageMapper extends AbstractMapper {
    
    @Override
    public final Object map(Object messageDO) {
        return toChatMessage((MessageDO) messageDO);
    }
    
    public static ChatMessage toChatMessage(MessageDO messageDO) {
        String authorId = messageDO.authorId;
        AuthorType authorType = AuthorType.fromString(messageDO.authorType);
        // For example, a row with a null or empty authorId becomes author "" of type USER,
        // whatever authorType it held.
        if (StringChecks.isEmpty(authorId)) {
            authorId = "";
            authorType = AuthorType.USER;
        }
        // Optional.ofNullable turns a null fallback name into an empty Optional instead of passing
        // null.
        ChatMessage message = ChatMessageFactory.createMessage(new MessageAuthor(authorId, authorType, Optional.ofNullable(messageDO.authorFallbackName)),
                messageDO.isFromMe, messageDO.body, messageDO.richBody, messageDO.xmppTimestamp, messageDO.id);
        message.setDeliveryState(messageDO.deliveryState);
        // inTransit is copied directly from historyConfirmedWithFinalState.
        message.inTransit = messageDO.historyConfirmedWithFinalState;
        // When sentTime is null, setSentTime is not called at all.
        if (messageDO.sentTime != null) {
            message.setSentTime(messageDO.sentTime);
        }
        return message;
    }
    
    MessageDOToChatMessageMapper() {
        super();
    }
}
