package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

/**
 * Builds the commands that tell the user, in an alert dialog of the screen's feedback provider,
 * why something could not be done (a permission that was denied, say).
 */
public class DialogFactory {
    private final FeedbackProvider feedbackProvider;

    @Inject
    public DialogFactory(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
    }

    /** Shows the message, with an OK button that closes the dialog, when the command runs. */
    public final ActionCommand createErrorDialog(int messageRes) {
        return () -> feedbackProvider.alertDialog(messageRes).setPositiveButtonRes(android.R.string.ok, null).show();
    }
}
