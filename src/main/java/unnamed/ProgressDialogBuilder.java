package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

/**
 * Builder for the framework's {@link ProgressDialog}. It makes it easier to set the most common
 * customizations needed to the dialog.
 */
public final class ProgressDialogBuilder {

    public final ProgressDialog dialog;

    public ProgressDialogBuilder(Context context, String message) {
        // Checked before the dialog is created, since the dialog needs the context.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        this.dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
        this.dialog.setMessage(message);
        this.dialog.setTitle("");
        // Indeterminate by default, so progress values have no visible effect until this is
        // changed.
        this.dialog.setIndeterminate(true);

        // Only below API 21 is the window background replaced with a fully transparent color;
        // newer versions keep the theme's.
        if (Build.VERSION.SDK_INT < 21) {
            // Remove default background
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public ProgressDialogBuilder(Context context, int messageRes) {
        // A null context fails here with NullPointerException, before the null check in the other
        // constructor runs.
        this(context, context.getString(messageRes));
    }

    public final ProgressDialog getDialog() {
        return this.dialog;
    }

    /**
     * Sets the given title.
     */
    public final ProgressDialogBuilder setTitle(String title) {
        this.dialog.setTitle(title);
        return this;
    }

    /**
     * Sets the default title via {@link #setTitle(String)}.
     */
    public final ProgressDialogBuilder setDefaultTitle() {
        // The title string is resolved with the dialog's own context.
        return this.setTitle(this.dialog.getContext().getString(2131821920));
    }

    /**
     * Disables cancel after touch outside the dialog's view.
     */
    public final ProgressDialogBuilder disableCancelOnTouchOutside() {
        this.dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Adds the cancel button with the given click listener. This method will add the button only,
     * the actual cancel "action" will be triggered by the given listener.
     */
    public final ProgressDialogBuilder setCancelButton(DialogInterface.OnClickListener onClickListener) {
        String cancel = this.dialog.getContext().getString(2131820761);
        this.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, onClickListener);
        return this;
    }

    /**
     * Uses a horizontal bar to show the progress.
     */
    public final ProgressDialogBuilder useHorizontalStyle() {
        // Replaces the default spinner with a bar.
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return this;
    }

    /**
     * Disables the number of progressed items.
     */
    public final ProgressDialogBuilder clearNumberFormat() {
        this.dialog.setProgressNumberFormat(null);
        return this;
    }

    /**
     * Disables the loaded items value in percentage.
     */
    public final ProgressDialogBuilder clearPercentFormat() {
        this.dialog.setProgressPercentFormat(null);
        return this;
    }

    /**
     * Adds the given listener to trigger actions when the dialog is canceled.
     */
    public final ProgressDialogBuilder setCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.dialog.setOnCancelListener(onCancelListener);
        return this;
    }
}
