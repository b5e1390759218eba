package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/** Builds the toolbars that keep the chat session told which conversation is open. */
public final class ConversationViewFactory {
    public final ChatSession groupDataSource;
    public final ChatSession individualDataSource;

    public ConversationViewFactory(ChatSession chatSession) {
        this.groupDataSource = chatSession;
        this.individualDataSource = chatSession;
    }

    public ConversationToolbar createToolbar(ConversationId conversationId) {
        return new ConversationToolbar(individualDataSource, conversationId);
    }
}
