/*
 * Holds one page of conversation elements from a message load, plus a mutable flag for whether
 * more exist, which starts false.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import java.util.List;

public final class ConversationElementsPage {
    public final List<ConversationElement> elements;
    public boolean hasMore;

    public ConversationElementsPage(List<ConversationElement> elements) {
        this.elements = elements;
        this.hasMore = false;
    }
}
