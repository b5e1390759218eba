/*
 * Converts an in-memory ChatMessage into a new MessageDO database row, one field at a time. Author
 * data is flattened into separate id, type code and optional fallback name columns. Rich messages
 * get their chunk list serialised to a JSON string by the injected Json, while plain messages
 * store null in that column.
 */
package unnamed;

import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.json.Json;

import java.util.List;

public final class ChatMessageToMessageMapper extends AbstractMapper {
    private final Json json;

    @Override
    public final Object map(final Object o) {
        // Throws ClassCastException when handed anything but a ChatMessage.
        ChatMessage chatMessage = (ChatMessage) o;
        MessageDO messageDO = new MessageDO();
        messageDO.id = chatMessage.getMessageId();
        messageDO.authorId = chatMessage.getAuthor().authorId;
        messageDO.authorType = chatMessage.getAuthor().authorType.getType();
        // A missing author name is stored as null, not as an empty string.
        messageDO.authorFallbackName = chatMessage.getAuthor().getOptionalName().orElse(null);
        messageDO.body = chatMessage.getBody();
        String richBody = null;
        if (chatMessage instanceof ChatRichMessage) {
            List<RichMediaChunk> chunks = ((ChatRichMessage) chatMessage).getChunks();
            richBody = json.toJson(chunks);
        }
        messageDO.richBody = richBody;
        messageDO.timestamp = chatMessage.getTimestamp();
        messageDO.xmppTimestamp = chatMessage.getXmppTimestamp();
        messageDO.sentTime = chatMessage.sentTime;
        messageDO.isFromMe = chatMessage.isFromMe();
        messageDO.deliveryState = chatMessage.getDeliveryState();
        messageDO.historyConfirmedWithFinalState = chatMessage.inTransit;
        return messageDO;
    }

    public ChatMessageToMessageMapper(final Json json) {
        this.json = json;
    }
}
