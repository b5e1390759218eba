package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * The balance transfer's feedback: progressDialogs builds the dialog shown while a transfer request
 * runs, and show tells the user that a transfer could not be made, running the given action when
 * they take the dialog's button.
 */
public class BalanceTransferFeedbackProvider {
    public final ProgressDialogs progressDialogs;
    private final FeedbackProvider feedbackProvider;

    public BalanceTransferFeedbackProvider(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
        this.progressDialogs = feedbackProvider::itemListDialog;
    }

    public void show(ActionCommand action) {
        feedbackProvider.alertDialog(R.string.transfer_balance_error)
                .setPositiveButtonRes(R.string.ok, (dialog, which) -> action.execute())
                .show();
    }

    /** Progress dialogs with a message of the app's strings. */
    public interface ProgressDialogs {
        ProgressDialogBuilder withMessage(int messageRes);
    }
}
