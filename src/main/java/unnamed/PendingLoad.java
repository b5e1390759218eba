/*
 * Immutable record of one in-flight load: the conversation, the offset it started at, and the
 * deferred to settle with the resulting page or an exception.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class PendingLoad {
    public final ConversationId conversationId;
    public final Deferred2<ConversationElementsPage, Exception, Void> deferred;
    public final int offset;

    public PendingLoad(ConversationId conversationId, Deferred2<ConversationElementsPage, Exception, Void> deferred, int offset) {
        this.conversationId = conversationId;
        this.deferred = deferred;
        this.offset = offset;
    }
}
