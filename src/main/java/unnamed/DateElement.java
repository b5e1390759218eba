/*
 * A DATE element that carries only its date text; two of them count as the same element exactly
 * when their texts are equal.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

public final class DateElement extends ConversationElement {

  public final String dateText;

  public DateElement(String dateText) {
    super(Type.DATE);
    this.dateText = dateText;
  }

  /**
   * Delegating to equals means a changed date text makes it a different element.
   */
  @Override public boolean isSameElement(ConversationElement otherElement) {
    return equals(otherElement);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DateElement that = (DateElement) o;

    // dateText must not be null, or both equals and hashCode throw NullPointerException.
    return dateText.equals(that.dateText);
  }

  @Override public int hashCode() {
    return dateText.hashCode();
  }
}
