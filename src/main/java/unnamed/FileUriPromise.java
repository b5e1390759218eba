package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Sends the diagnostic report by email: asks for the report's file, then opens a mail app with it attached. */
public final class FileUriPromise implements ActionCommand {
    private final Context context;
    private final FileUriSource fileUriSource;

    public FileUriPromise(Context context, FileUriSource fileUriSource) {
        this.context = context;
        this.fileUriSource = fileUriSource;
    }

    @Override
    public void execute() {
        fileUriSource.fetchFileUri().done(uri -> sendByEmail(uri));
    }

    private void sendByEmail(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
