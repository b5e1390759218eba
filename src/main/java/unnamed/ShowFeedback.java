package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a web page's feedback to the user on the page's screen: a dialog with the text, the title (none when null)
 * and one or two buttons, each a label with the action it runs.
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
}
