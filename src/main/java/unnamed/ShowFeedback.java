package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.elrefen.web.adapter.FeedbackType;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a web page's feedback to the user on the page's screen: a dialog with the text, the title (none when null)
 * and one or two buttons, each a label with the action it runs; or a snackbar.
 */
public final class ShowFeedback {
    private final Activity activity;

    public ShowFeedback(Activity activity) {
        this.activity = activity;
    }

    public void show(String message, String title, Pair<String, Function0<Unit>> positive,
            Pair<String, Function0<Unit>> negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setTitle(title)
                .setPositiveButton(positive.getFirst(), (dialog, which) -> positive.getSecond().invoke());
        if (negative != null) {
            builder.setNegativeButton(negative.getFirst(), (dialog, which) -> negative.getSecond().invoke());
        }
        builder.show();
    }

    /**
     * A snackbar over the view (the screen's content when null) in the colours of its type, shown for the duration
     * (Snackbar's), with its action (a label and what it runs) if given; the callback hears when it is gone.
     */
    public void show(String message, int duration, FeedbackType type, View view, Pair<String, Function0<Unit>> action,
            Snackbar.Callback callback) {
        SnackbarBuilder builder = new SnackbarBuilder(view != null ? view : activity.findViewById(android.R.id.content),
                message).setDuration(duration).setCallback(callback);
        if (action != null) {
            builder.setAction(action.getFirst(), v -> action.getSecond().invoke());
        }
        if (type == FeedbackType.INFORMATIVE) {
            builder.showInfo();
        } else if (type == FeedbackType.SUCCESS) {
            builder.showSuccess();
        } else {
            builder.showError();
        }
    }
}
