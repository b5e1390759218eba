package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import java.util.Collection;
import java.util.Set;

/**
 * The conversation screen's edit mode, in which messages are selected and acted on together.
 */
public interface ConversationSelectionView {
    void startEditMode(ConversationWrapper conversation);

    void exitEditMode();

    Collection<ConversationMessage> getSelectedMessages();

    void showSelectedCount(int count);

    /** The actions that every selected message allows. */
    void showActions(Set<ConversationMessage.Action> actions);
}
