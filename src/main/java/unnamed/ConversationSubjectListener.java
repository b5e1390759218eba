/*
 * Callback receiving a conversation id together with its new subject.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface ConversationSubjectListener {
    void onSubjectChanged(ConversationId conversationId, String subject);
}
