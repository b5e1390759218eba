package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/** The conversation of the user's session and the name it shows. */
public final class LoggerConfig {

    public final ConversationId conversationId;
    public final String displayName;

    public LoggerConfig(ConversationId conversationId, String displayName) {
        this.conversationId = conversationId;
        this.displayName = displayName;
    }
}
