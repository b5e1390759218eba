/*
 * Callback for asking that a conversation be handled as read; ConversationNotificationCancelJob
 * implements it.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface ConversationReadScheduler
{
    void scheduleRead(ConversationId conversationId);
}
