/*
 * Abstract base for chat event elements; subclasses only pass their Type up to
 * ConversationElement.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

public abstract class ChatEventElement extends ConversationElement {

  public ChatEventElement(Type type) {
    super(type);
  }
}
