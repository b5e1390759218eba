package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Gives the command that opens the chat screen of a conversation. */
public interface OpenChatActionCommandProvider {
    ActionCommand get(ConversationId conversationId);
}
