/*
 * Shows two kinds of dialog through FeedbackFactory and reacts to the user's answer once it
 * arrives. showFeedbackPrompt resolves its texts through ResourceWrapper and, on a positive
 * answer, hands the activity to CallsNavigator.openAppSettings. showConfirmation passes resource
 * ids straight through and routes the answer to one of two caller-supplied tasks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.global.FeedbackFactory;

public final class FeedbackPresenter {

    private final Activity activity;
    public final FeedbackFactory feedbackFactory;
    private final CallsNavigator navigator;
    public final ResourceWrapper resources;

    public FeedbackPresenter(Context context, FeedbackFactory feedbackFactory,
                             ResourceWrapper resources, CallsNavigator navigator) {
        // The context must be an Activity; any other Context fails here with ClassCastException,
        // so the failure comes when the presenter is built rather than when a dialog is shown.
        this.activity = (Activity) context;
        this.feedbackFactory = feedbackFactory;
        this.resources = resources;
        this.navigator = navigator;
    }

    public final void showFeedbackPrompt() {
        // arguments are string resource ids
        feedbackFactory.showDialog(
                resources.getString(2131821671,
                        resources.getString(2131821453)),
                resources.getString(2131821670),
                resources.getString(2131821218),
                resources.getString(2131820761)
        ).done((DoneCallback<FeedbackFactory.Result>) this::onFeedbackResult);
    }

    private void onFeedbackResult(FeedbackFactory.Result result) {
        // Only a POSITIVE answer leads anywhere; any other result closes the prompt with no
        // action.
        if (result == FeedbackFactory.Result.POSITIVE) {
            CallsNavigator.openAppSettings(activity);
        }
    }

    /**
     * Runs at most one task: POSITIVE runs the first, NEGATIVE the second, and any other result
     * runs neither. A null task only fails if its branch is taken.
     */
    private static void runCallbackForResult(VoidTask onPositiveTask,
                                             VoidTask onNegativeTask,
                                             FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            onPositiveTask.execute();
        } else if (result == FeedbackFactory.Result.NEGATIVE) {
            onNegativeTask.execute();
        }
    }

    public final void showConfirmation(VoidTask onPositiveTask, VoidTask onNegativeTask) {
        // arguments are string resource ids
        feedbackFactory.showResourceDialogFull(
                2131821665,
                2131821664,
                2131821662,
                2131821076
        ).done((DoneCallback<FeedbackFactory.Result>)
                result -> runCallbackForResult(onPositiveTask, onNegativeTask, result));
    }
}
