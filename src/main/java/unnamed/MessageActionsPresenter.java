/*
 * Shows a two-item action dialog for a message when a listener is registered, and passes the
 * chosen action to that listener with the message's timestamp. showOptions is the entry point.
 * showMenu collects the items through ItemDialogBuilder and turns them into an AlertDialog list
 * whose clicks are handled by ItemClickListener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class MessageActionsPresenter {

  private final FeedbackProvider feedbackProvider;
  /**
   * Empty until setListener is called; passing null empties it again.
   */
  private Optional<MessageActionListener> listener;

  public MessageActionsPresenter(FeedbackProvider feedbackProvider) {
    this.listener = Optional.empty();
    this.feedbackProvider = feedbackProvider;
  }

  public void setListener(MessageActionListener listener) {
    this.listener = Optional.ofNullable(listener);
  }

  public void showOptions(final ConversationMessage message) {
    // Does nothing when no listener is set, so no dialog appears.
    listener.ifPresent(actionListener -> showMenu(message, actionListener));
  }

  private void showMenu(ConversationMessage message, MessageActionListener listener) {
    ItemDialogBuilder itemDialog = new ItemDialogBuilder(feedbackProvider.context);
    itemDialog.addItem(2131820845, () -> quote(listener, message));
    itemDialog.addItem(2131820787, () -> forward(listener, message));
    AlertDialog.Builder builder = new AlertDialog.Builder(itemDialog.context);
    // Labels are resolved from each item's string resource in insertion order, so list position i
    // matches items.get(i) for ItemClickListener.
    if (itemDialog.items.size() > 0) {
      CharSequence[] itemTexts = new CharSequence[itemDialog.items.size()];
      for (int i = 0; i < itemDialog.items.size(); i++) {
        itemTexts[i] = itemDialog.context.getString(itemDialog.items.get(i).textResId);
      }
      builder.setItems(itemTexts, new ItemClickListener(itemDialog));
    } else {
      builder.setItems(itemDialog.itemLabels, itemDialog.negativeListener);
    }
    // The title is set only when it is non-empty.
    if (!TextUtils.isEmpty(itemDialog.title)) {
      builder.setTitle(itemDialog.title);
    }
    builder.show();
  }

  private static void quote(MessageActionListener listener, ConversationMessage message) {
    // The listener receives the message timestamp, not the message object.
    listener.onQuote(message.timestamp);
  }

  private static void forward(MessageActionListener listener, ConversationMessage message) {
    listener.onForward(message.timestamp);
  }

  public interface MessageActionListener {
    void onForward(String timestamp);

    void onQuote(String timestamp);
  }
}
