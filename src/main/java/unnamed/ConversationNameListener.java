/*
 * Callback receiving a conversation id together with its new name.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface ConversationNameListener {
    void onNameChanged(ConversationId conversationId, String name);
}
