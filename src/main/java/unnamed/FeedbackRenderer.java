package unnamed;

import android.widget.Toast;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * The balance panel's feedback when it can't send or ask for balance: a toast that the transfer can't be made
 * now (transfer_balance_panel_error), then the caller's action (its tracking).
 */
public final class FeedbackRenderer {
    private final FeedbackProvider feedbackProvider;
    private final ResourceWrapper resources;

    public FeedbackRenderer(FeedbackProvider feedbackProvider, ResourceWrapper resources) {
        this.feedbackProvider = feedbackProvider;
        this.resources = resources;
    }

    public void render(ActionCommand afterShown) {
        feedbackProvider.toast(resources.getString(R.string.transfer_balance_panel_error), Toast.LENGTH_SHORT).show();
        afterShown.execute();
    }
}
