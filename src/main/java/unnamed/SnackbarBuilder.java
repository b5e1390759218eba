/*
 * Builds a Snackbar on the given view in one of three styles. All three color the message with the
 * same inverse text color; they differ in background and action colors. Configuration fields are
 * only read when a show method runs. Each show call builds, styles and displays a new Snackbar, so
 * the builder can be reused.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builder for {@link Snackbar} with a set of predefined styles.
 */
public final class SnackbarBuilder {

    /**
     * -1 means keep the Snackbar's default line limit; any other value is applied as the message
     * view's max lines.
     */
    public int lines;
    /**
     * Added to each Snackbar built, so showing twice registers it on both.
     */
    public Snackbar.Callback callback;
    private final CharSequence text;
    private final View view;
    private String actionText;
    private View.OnClickListener actionListener;
    /**
     * Set at construction from SnackbarDurationFlag; setDuration overrides it regardless of the
     * flag.
     */
    private int duration;

    public SnackbarBuilder(View view, String text) {
        super();
        this.lines = -1;
        // The flag turns the default into an indefinite snackbar.
        this.duration = SnackbarDurationFlag.isIndefiniteDurationEnabled() ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG;
        // This check comes after the duration is chosen; the int constructor dereferences the view
        // first, so a null view there throws NullPointerException instead.
        if(view == null) {
            throw new IllegalArgumentException("View cannot be null");
        } else {
            this.text = text;
            this.view = view;
        }
    }

    public SnackbarBuilder(View view, int textRes) {
        // Resolves the text through the view's resources and delegates to the String constructor.
        this(view, view.getResources().getString(textRes));
    }

    /**
     * Sets a specific amount for duration, bypassing the active duration flags {@link SnackbarDurationFlag}
     * if needed.
     */
    public final SnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * @see Snackbar#setAction(CharSequence, View.OnClickListener)
     */
    public final SnackbarBuilder setAction(String actionText, View.OnClickListener actionListener) {
        this.actionText = actionText;
        this.actionListener = actionListener;
        return this;
    }

    /**
     * @see #setAction(String, View.OnClickListener)
     */
    public final SnackbarBuilder setActionRes(int actionTextRes, View.OnClickListener onClickListener) {
        // Resolves the label through the view's resources, then stores it exactly as setAction
        // does.
        return this.setAction(this.view.getResources().getString(actionTextRes), onClickListener);
    }

    public final SnackbarBuilder setCallback(Snackbar.Callback snackbarCallback) {
        this.callback = snackbarCallback;
        return this;
    }

    public final Snackbar showInfo() {
        // The message color is applied as a span, so it survives whatever text color the Snackbar
        // layout sets.
        Snackbar snackbar = buildSnackbar(buildMessage(R.color.text_primary_inverse));
        applyBackgroundColor(snackbar, R.color.feedback_info_background);
        applyActionColor(snackbar, R.color.text_accent);
        snackbar.show();
        return snackbar;
    }

    public final Snackbar showError() {
        Snackbar snackbar = buildSnackbar(buildMessage(R.color.text_primary_inverse));
        applyBackgroundColor(snackbar, R.color.feedback_error_background);
        applyActionColor(snackbar, R.color.text_primary_inverse);
        snackbar.show();
        return snackbar;
    }

    public final Snackbar showSuccess() {
        Snackbar snackbar = buildSnackbar(buildMessage(R.color.text_primary_inverse));
        applyBackgroundColor(snackbar, R.color.feedback_success_background);
        applyActionColor(snackbar, R.color.text_primary_inverse);
        snackbar.show();
        return snackbar;
    }

    private Snackbar applyActionColor(Snackbar snackbar, int text) {
        // Takes a color resource id and resolves it against the view's context before applying it.
        return snackbar.setActionTextColor(ContextCompat.getColor(this.view.getContext(), text));
    }

    private void applyBackgroundColor(Snackbar snackbar, int backgroundRes) {
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this.view.getContext(), backgroundRes));
    }

    private Spannable buildMessage(int colorRes) {
        Spannable spannable = new SpannableString(this.text);
        // The span covers the whole message, from 0 to its length; exclusive bounds mean text
        // inserted at either edge is not colored.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.view.getContext(), colorRes)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private Snackbar buildSnackbar(CharSequence text) {
        Snackbar snackbar = Snackbar.make(this.view, text, this.duration);
        if(this.lines != -1) {
            // Looks up the Material message view by id; the cast assumes it is a TextView.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(this.lines);
        }

        // Only a non-null label adds an action; a label with a null listener still shows the
        // action.
        if(this.actionText != null) {
            snackbar.setAction(this.actionText, this.actionListener);
        }

        if(this.callback != null) {
            snackbar.addCallback(this.callback);
        }

        return snackbar;
    }

    /**
     * Hints the maximum possible lines for a message.
     * @see android.widget.TextView#setMaxLines(int)
     */
    public final SnackbarBuilder useThreeLines() {
        // Read only when a Snackbar is built, so it affects later show calls.
        this.lines = 3;
        return this;
    }
}
