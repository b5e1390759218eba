/*
 * Adapts ConversationApi to the AudioMessageApi interface by forwarding each sendAudio call to
 * sendMessage.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public final class ConversationMarkerImpl implements AudioMessageApi {
    private final ConversationApi conversationApi;

    public ConversationMarkerImpl(ConversationApi conversationApi) {
        this.conversationApi = conversationApi;
    }

    @Override
    public final Promise<Void, Void, Void> sendAudio(ConversationId conversationId, String feature, String messageKey) {
        // Returns sendMessage's promise unchanged, so callers see its completion directly.
        return conversationApi.sendMessage(conversationId, feature, messageKey);
    }
}
