/*
 * Mutable holder for a conversation tied to a fixed Jid, whose id, avatar and title are public
 * fields filled in after construction.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

public final class ConversationDraft {
    public ConversationId conversationId;
    public CustomerCareInfo avatar;
    public String title;
    /**
     * Starts false; markInactive only sets it to true, and no method here sets it back.
     */
    public boolean inactive = false;
    public final Jid jid;
    
    public final void markInactive() {
        inactive = true;
    }
    
    public final void setConversationId(ConversationId conversationId) {
        this.conversationId = conversationId;
    }
    
    public ConversationDraft(Jid jid) {
        this.jid = jid;
    }
}
