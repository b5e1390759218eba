package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import java.util.List;

/**
 * The messages selected on the conversation screen, which the edit mode's actions work on.
 */
public interface SelectedMessagesProvider {
    List<ConversationMessage> getSelectedMessages();

    /** Unselects every message, which also ends the edit mode. */
    void clearSelection();
}
