/*
 * Turns a notice that a conversation was modified into two events passed to the JobEventListener's
 * onItemDeselected: first a ConversationModified carrying the id, then a PreviewDataModified that
 * carries no id.
 */
package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;

public final class ConversationModifiedNotifier implements ConversationModifiedListener {
    private final JobEventListener eventBus;

    public ConversationModifiedNotifier(JobEventListener jobEventListener) {
        this.eventBus = jobEventListener;
    }

    @Override // unnamed.ConversationModifiedListener
    public final void notifyConversationModified(ConversationId conversationId) {
        this.eventBus.onItemDeselected(new ChatEvent.ConversationModified(conversationId));
        // Sent on every call, so reporting the same conversation twice sends two preview events.
        this.eventBus.onItemDeselected(new ChatEvent.PreviewDataModified());
    }
}
