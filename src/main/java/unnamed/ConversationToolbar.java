package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Keeps the chat session told whether a conversation is open on screen: open while the screen
 * shows it, closed when it pauses or lets it go. Without a session (a conversation that needs no
 * such state) the calls do nothing.
 */
public class ConversationToolbar {
    private final ChatSession session;
    private final ConversationId conversationId;

    public ConversationToolbar() {
        this(null, null);
    }

    public ConversationToolbar(ChatSession session, ConversationId conversationId) {
        this.session = session;
        this.conversationId = conversationId;
    }

    public void onResume() {
        setOpen(true);
    }

    public void pause() {
        setOpen(false);
    }

    public void release() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        if (session != null) {
            session.setConversationOpen(conversationId, open);
        }
    }
}
