/*
 * Builds a confirm/cancel alert dialog that hands a chosen local path or uri back to a
 * ChatBarMediaListener. Callers set the public fields and a context, then call build(); the
 * positive button reports the value and dismisses, the negative one reports cancel and cancels the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Optional;

public final class ConfirmActionDialogBuilder extends DialogBuilder {
  public String title;
  public ChatBarMediaListener listener;
  public Optional<String> localPath = Optional.empty();
  public Optional<Uri> localUri = Optional.empty();

  public final ConfirmActionDialogBuilder withContext(Context context) {
    super.setContext(context);
    return this;
  }

  public final AlertDialog build() {
    // Title, context and at least one of localPath or localUri must all be set, or build throws
    // IllegalStateException.
    if (title != null && context != null && (localPath.isPresent() || localUri.isPresent())) {
      if (context == null) {
        throw new IllegalStateException("You have to asign a context to show the dialog");
      } else {
        return new AlertDialog.Builder(context).setItems(items, onClickListener)
            .setMessage(context.getString(2131821921, title))
            .setPositiveButton(context.getString(2131821079),
                (dialog, which) -> onConfirm(dialog, which))
            .setNegativeButton(context.getString(2131821076),
                (dialog, which) -> onCancel(dialog, which))
            .create();
      }
    } else {
      throw new IllegalStateException("Missing parameters, builder not ready yet");
    }
  }

  private void onCancel(DialogInterface dialog, int which) {
    // Throws a NullPointerException on tap if listener was never set.
    listener.onCancel();
    dialog.cancel();
  }

  private void onConfirm(DialogInterface dialog, int which) {
    // When both are present the path wins and the uri is never reported.
    if (localPath.isPresent()) {
      listener.onTextResult(localPath.get());
    } else if (localUri.isPresent()) {
      listener.onUriResult(localUri.get());
    }
    dialog.dismiss();
  }

  @Override public final DialogBuilder setContext(Context context) {
    super.setContext(context);
    return this;
  }
}
