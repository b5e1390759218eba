/*
 * Builds OutgoingMessage values; the three-argument form produces a text message with no file or
 * URI.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;

public final class ChatEventFactory {

    public static OutgoingMessage create(final ConversationId conversationId, final String body, final String richBody) {
        return create(conversationId, body, richBody, null, null);
    }

    public static OutgoingMessage create(final ConversationId conversationId, final String body, final String richBody,
                                         final String filePath, final Uri uri) {
        // The constructor takes the URI before the file path, which is the reverse of this
        // method's parameter order.
        return new OutgoingMessage(conversationId, body, richBody, uri, filePath);
    }
}
