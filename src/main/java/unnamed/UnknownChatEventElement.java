/*
 * A chat event element of type UNKNOWN_CHAT_EVENT that holds a description.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

public final class UnknownChatEventElement extends ChatEventElement {

  public final String description;

  public UnknownChatEventElement(String description) {
    super(Type.UNKNOWN_CHAT_EVENT);
    this.description = description;
  }

  /**
   * Any two instances count as the same element, whatever their descriptions; null never does.
   */
  @Override public boolean isSameElement(ConversationElement otherElement) {
    return this == otherElement || (otherElement != null && getClass() == otherElement.getClass());
  }
}
