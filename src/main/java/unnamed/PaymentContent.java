/*
 * Supplies a payment message's parts through public fields: up to two participants, direction,
 * amount, a media id, sort order and name, plus bottom content built from the given text. Unlike
 * the other content classes in this package, it defines value equality over all eight fields, and
 * hashCode combines the same fields so that equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class PaymentContent extends MessageContent.Default {

  public final Optional<ConversationParticipant> primary;
  public final Optional<ConversationParticipant> secondary;
  public final MessageBottomContent bottomContent;
  public final boolean isOutgoing;
  public final int amount;
  public final String mediaId;
  public final int sortOrder;
  public final String name;

  public PaymentContent(Optional<ConversationParticipant> primary, Optional<ConversationParticipant> secondary, String bottomContent,
      boolean isOutgoing, int amount, String mediaId, int sortOrder, String name) {
    this.primary = primary;
    this.secondary = secondary;
    // equals and hashCode use this built object, so equality also depends on
    // MessageBottomContent's own equals and hashCode.
    this.bottomContent = new MessageBottomContent.Builder(bottomContent).build();
    this.isOutgoing = isOutgoing;
    this.amount = amount;
    this.mediaId = mediaId;
    this.sortOrder = sortOrder;
    this.name = name;
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // The class is final, so comparing getClass gives the same result as instanceof.
    if (o == null || getClass() != o.getClass()) return false;

    PaymentContent that = (PaymentContent) o;

    return Objects.equals(primary, that.primary)
        && Objects.equals(secondary, that.secondary)
        && Objects.equals(bottomContent, that.bottomContent)
        && isOutgoing == that.isOutgoing
        && amount == that.amount
        && Objects.equals(mediaId, that.mediaId)
        && sortOrder == that.sortOrder
        && Objects.equals(name, that.name);

  }

  @Override
  public final int hashCode() {
    int result = 0;
    // Each step multiplies the running value by 31 and then adds one field's hash. If only amount
    // 5 added anything, the result would be 5·31³ = 148955.
    result = 31 * result + (primary != null ? primary.hashCode() : 0);
    result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
    result = 31 * result + (bottomContent != null ? bottomContent.hashCode() : 0);
    // The boolean adds 1 when outgoing and 0 otherwise.
    result = 31 * result + (isOutgoing ? 1 : 0);
    result = 31 * result + amount;
    result = 31 * result + (mediaId != null ? mediaId.hashCode() : 0);
    result = 31 * result + sortOrder;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
