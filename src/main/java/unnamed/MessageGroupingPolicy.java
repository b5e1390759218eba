/*
 * Answers whether two consecutive messages belong together. It returns true only when a previous
 * message exists, neither message is a chat event, the previous one is not a customer-care event,
 * both share an author id, and their timestamps differ by under 180000 ms.
 */
package unnamed;

import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageType;

public final class MessageGroupingPolicy {

    MessageGroupingPolicy() {
    }

    public static boolean isGroupBreak(ChatMessage current, ChatMessage previous) {
        if (previous == null) {
            return false;
        }
        if (previous.getMessageType() == ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT) {
            return false;
        } else {
            if (previous.getMessageType() == ChatMessageType.CHAT_MESSAGE_CHAT_EVENT ||
                    current.getMessageType() == ChatMessageType.CHAT_MESSAGE_CHAT_EVENT) {
                return false;
            }
            // Past this check the authors match and the time gap alone decides, e.g. 179,000 ms
            // apart gives true and 181,000 ms gives false.
            if (isDifferentAuthor(current.getAuthor(), previous.getAuthor())) {
                return false;
            }
        }

        // within three minutes of each other
        return Math.abs(current.getTimestamp() - previous.getTimestamp()) < 180000L;
    }

    /**
     * Only the author ids are compared, with equals, and the current message's author id must be
     * non-null.
     */
    private static boolean isDifferentAuthor(MessageAuthor author1, MessageAuthor author2) {
        return !author1.authorId.equals(author2.authorId);
    }
}
