/*
 * Shows an end-of-session error dialog when executed, handing the work to a main-thread poster
 * first.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class SessionErrorAction implements ActionCommand {
    private final MainThreadPoster executor;
    private final FeedbackProvider feedbackProvider;
    private final ResourceWrapper resources;

    public SessionErrorAction(MainThreadPoster mainThreadPoster, FeedbackProvider feedbackProvider2, ResourceWrapper resourceWrapper) {
        this.executor = mainThreadPoster;
        this.feedbackProvider = feedbackProvider2;
        this.resources = resourceWrapper;
    }

    @Override
    public final void execute() {
        // Only the posting happens here. The dialog is built and shown later, when the poster runs
        // the task.
        this.executor.post(() -> showErrorDialog());
    }

    private void showErrorDialog() {
        // The title is a format string filled with the app name. The OK button's listener does
        // nothing itself.
        this.feedbackProvider.alertDialog(R.string.error_new_session_dialog_description).setTitle(this.resources.getString(R.string.error_dialog_end_session_title, this.resources.getString(R.string.app_name))).setPositiveButtonRes(R.string.alert_dialog_ok, (dialogInterface, which) -> {
        }).show();
    }
}
