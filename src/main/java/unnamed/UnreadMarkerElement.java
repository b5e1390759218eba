/*
 * An UNREAD_MARKER element holding an unread count and a label; isSameElement uses full equality
 * on both fields.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

public final class UnreadMarkerElement extends ConversationElement {

  public final int unreadCount;
  public final String label;

  public UnreadMarkerElement(int unreadCount, String label) {
    super(Type.UNREAD_MARKER);
    this.unreadCount = unreadCount;
    this.label = label;
  }

  @Override public boolean isSameElement(ConversationElement otherElement) {
    return equals(otherElement);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UnreadMarkerElement that = (UnreadMarkerElement) o;

    // label must not be null, or equals and hashCode throw NullPointerException.
    return unreadCount == that.unreadCount && label.equals(that.label);
  }

  @Override public int hashCode() {
    // Standard 31-multiplier combination: a count of 2 and a label hash h give 62 + h.
    int result = unreadCount;
    result = 31 * result + label.hashCode();
    return result;
  }
}
