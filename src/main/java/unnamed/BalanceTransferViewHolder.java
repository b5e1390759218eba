/*
 * Renders a balance transfer event as one line of text, built from a string resource that the
 * event type selects. The format arguments come from the transfer: an amount text, and participant
 * names from the optional secondary and primary participants. The two send cases pass amount and
 * receiver in opposite orders. Rejected-request events produce text only when a primary
 * participant exists; otherwise the text is empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.BalanceTransferEventConversationElement;

public class BalanceTransferViewHolder extends BaseRenderer<BalanceTransferEventConversationElement> {

  private TextView contentText;
  private final ResourceWrapper resources;
  private final MoneyAmountRenderer amountFormatter;

  BalanceTransferViewHolder(ResourceWrapper resources, MoneyAmountRenderer amountFormatter) {
    this.resources = resources;
    this.amountFormatter = amountFormatter;
  }

  public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(2131493006, container, false);
  }

  public void bindViews(View view) {
    this.contentText = (TextView) view.findViewById(R.id.bottom_content);
  }

  public void bindData() {
    // Starts empty, so an event type not handled by the switch shows empty text.
    String msg = "";
    PaymentContent transfer = this.content.transfer;
    switch (this.content.eventType) {
      case SEND_BALANCE_ME:
        msg = this.resources.getString(2131822118,
            new Object[]{this.getAmountText(transfer), this.getReceiverName(transfer)});
        break;
      case SEND_BALANCE_OTHER:
        msg = this.resources.getString(2131822117,
            new Object[]{this.getReceiverName(transfer), this.getAmountText(transfer)});
        break;
      case REQUEST_BALANCE:
        msg = this.resources.getString(2131822119,
            new Object[]{this.getAmountText(transfer), this.getReceiverName(transfer)});
        break;
      case REQUEST_BALANCE_REJECTED_ME:
        msg = transfer.primary.map(c -> rejectedByMeText(transfer, c)).orElse("");
        break;
      case REQUEST_BALANCE_REJECTED_OTHER:
        msg = transfer.primary.map(c -> rejectedByOtherText(transfer, c)).orElse("");
        break;
    }
    // An empty result clears the TextView's current text.
    this.contentText.setText(msg);
  }

  private String rejectedByMeText(PaymentContent msg, ConversationParticipant c) {
    return this.resources.getString(2131822122, this.getSenderName(msg));
  }

  private String rejectedByOtherText(PaymentContent msg, ConversationParticipant c) {
    return this.resources.getString(2131822121, this.getSenderName(msg));
  }

  private String getSenderName(PaymentContent msg) {
    return msg.primary.map(ConversationInfo::getName).orElse("");
  }

  private String getReceiverName(PaymentContent msg) {
    // Falls back to the transfer's own name field when no secondary participant is present.
    return msg.secondary.map(ConversationInfo::getName).orElse(msg.name);
  }

  /**
   * A zero amount shows a fixed string resource instead of a number. Any other value, negative
   * included, goes to the formatter together with the media id and sort order.
   */
  private String getAmountText(PaymentContent msg) {
    return msg.amount == 0 ? this.resources.getString(2131822112)
        : this.amountFormatter.renderWithSymbolFromParts(msg.amount, msg.mediaId, msg.sortOrder);
  }

  /**
   * Nothing is released here; contentText is replaced on the next bindViews.
   */
  public void unbindViews(View view) {
  }
}
