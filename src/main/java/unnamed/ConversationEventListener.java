/*
 * Callback interface notified with the id of the conversation an event concerns.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface ConversationEventListener {
    void onConversationEvent(ConversationId id);
}
