package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Holds what each copy command of the conversation's edit mode needs: the context whose clipboard
 * and toast it uses.
 */
public final class CopyMessagesCommandFactory {

  final Context context;

  public CopyMessagesCommandFactory(Context context) {
    this.context = context;
  }

  /**
   * Puts the text of the selected text messages on the clipboard, one message a line in the
   * selection's order, tells the user so and clears the selection.
   */
  public static final class CopyCommand implements ActionCommand {

    final CopyMessagesCommandFactory outer$CopyMessagesCommandFactory;
    final SelectedMessagesProvider selectedMessagesProvider;

    public CopyCommand(CopyMessagesCommandFactory outer$CopyMessagesCommandFactory,
        SelectedMessagesProvider selectedMessagesProvider) {
      this.outer$CopyMessagesCommandFactory = outer$CopyMessagesCommandFactory;
      this.selectedMessagesProvider = selectedMessagesProvider;
    }

    @Override
    public void execute() {
      StringBuilder text = new StringBuilder();
      for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
        if (message.getContent() instanceof TextContent) {
          text.append(text.length() > 0 ? "\n" : "").append(((TextContent) message.getContent()).text);
        }
      }
      Context context = outer$CopyMessagesCommandFactory.context;
      ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
          .setPrimaryClip(ClipData.newPlainText(null, text));
      Toast.makeText(context, R.string.text_copied_to_clipboard_toast, Toast.LENGTH_SHORT).show();
      selectedMessagesProvider.clearSelection();
    }
  }
}
