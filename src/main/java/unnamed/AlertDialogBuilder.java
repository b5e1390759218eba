/*
 * Wraps an AlertDialog.Builder and exposes only a few of its setters, each returning this for
 * chaining. The constructor overload you call decides two things: whether the content is a message
 * or a view, and whether links in the message are made clickable. show() is the only place a
 * dialog is created. It does nothing when the context reports itself destroyed. Otherwise it
 * creates and shows the dialog, then attaches the stored movement method to the dialog's message
 * TextView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Wrapper for a dialog builder that enables setters for exclusively the properties needed and
 * provides a convenient setter to define a custom view for the content.
 */
public final class AlertDialogBuilder {

    /**
     * Kept only so show() can ask whether the context is a destroyed Destroyable; strings are
     * resolved through the builder's context.
     */
    private final Context context;
    private final AlertDialog.Builder builder;
    /**
     * Non-null only for the CharSequence constructor; show() attaches it to the message TextView
     * after the dialog is shown.
     */
    private final MovementMethod movementMethod;

    /**
     * A plain String message gets no link handling, since movementMethod stays null; a String
     * argument binds here rather than to the CharSequence overload.
     */
    public AlertDialogBuilder(Context context, String message) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setMessage(message);
        this.movementMethod = null;
    }

    /**
     * Chosen for any non-String CharSequence, such as a Spanned with URL spans. LinkMovementMethod
     * makes those spans respond to taps once show() installs it.
     */
    public AlertDialogBuilder(Context context, CharSequence message) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setMessage(message);
        this.movementMethod = LinkMovementMethod.getInstance();
    }

    /**
     * Puts the view where the message would go; with no message set, show() may find no
     * android.R.id.message view, which it tolerates.
     */
    public AlertDialogBuilder(Context context, View message) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setView(message);
        this.movementMethod = null;
    }

    /**
     * Delegates to the String overload, so a message loaded from resources never gets clickable
     * links.
     */
    public AlertDialogBuilder(Context context, int messageRes) {
        this(context, context.getString(messageRes));
    }

    public final AlertDialogBuilder setTitle(String title) {
        this.builder.setTitle(title);
        return this;
    }

    public final AlertDialogBuilder setTitleRes(int titleRes) {
        // Resolves the resource through the builder's context and reuses setTitle, so both paths
        // end in the same builder call.
        return this.setTitle(this.builder.getContext().getString(titleRes));
    }

    public final AlertDialogBuilder setCancelable(boolean cancelable) {
        this.builder.setCancelable(cancelable);
        return this;
    }

    public final AlertDialogBuilder setNegativeButtonRes(int negativeButtonRes,
                                                     DialogInterface.OnClickListener onClickListener) {
        return this.setNegativeButton(this.builder.getContext().getString(negativeButtonRes),
                onClickListener);
    }

    public final AlertDialogBuilder setNegativeButton(String text,
                                                  DialogInterface.OnClickListener onClickListener) {
        this.builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public final AlertDialogBuilder setPositiveButtonRes(int positiveButtonRes,
                                                     DialogInterface.OnClickListener onClickListener) {
        return this.setPositiveButton(this.builder.getContext().getString(positiveButtonRes),
                onClickListener);
    }

    public final AlertDialogBuilder setPositiveButton(String text,
                                                  DialogInterface.OnClickListener onClickListener) {
        this.builder.setPositiveButton(text, onClickListener);
        return this;
    }

    public final AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.builder.setOnCancelListener(onCancelListener);
        return this;
    }

    public final AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.builder.setOnDismissListener(onDismissListener);
        return this;
    }

    /**
     * The builder holds one content view, so calling this after the View constructor replaces that
     * view.
     */
    public final AlertDialogBuilder setCustomView(View view) {
        this.builder.setView(view);
        return this;
    }

    public final void show() {
        // Skipping here means no dialog is created at all for a destroyed context, not merely left
        // unshown.
        if(!this.isDestroyed()) {
            // A new dialog is created on each call, so show() can be called repeatedly and each
            // call produces a separate dialog.
            Dialog dialog = this.builder.create();
            dialog.show();
            if(this.movementMethod != null) {
                // The dialog's views exist only after show(), which is why the lookup comes after
                // it; findViewById returns null when the content has no message view.
                TextView text = (TextView) dialog.findViewById(android.R.id.message);
                if (text != null) {
                    text.setMovementMethod(this.movementMethod);
                }
            }

        }
    }

    /**
     * Checks whether the context is a {@link unnamed.Destroyable} that has been destroyed.
     * @return true if the context has been destroyed
     */
    private boolean isDestroyed() {
        // A context that does not implement Destroyable always counts as live, so show() proceeds
        // for it.
        return !(this.context instanceof Destroyable) ? false : ((Destroyable)this.context).isDestroyed();
    }
}
