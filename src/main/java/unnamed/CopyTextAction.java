package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts its text on the clipboard; set text before execute. */
public final class CopyTextAction implements ActionCommand {
    private final Context context;
    public String text;

    public CopyTextAction(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
