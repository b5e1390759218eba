/*
 * Shows the app's fixed feedback dialog through FeedbackFactory and hands back the promise of the
 * user's choice.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

public final class FeedbackPrompt {

    private final FeedbackFactory feedbackFactory;

    public FeedbackPrompt(final FeedbackFactory feedbackFactory) {
        this.feedbackFactory = feedbackFactory;
    }

    public Promise<FeedbackFactory.Result, Void, Void> askForFeedback() {
        // Resolves with a FeedbackFactory.Result; both view models act only on POSITIVE.
        return feedbackFactory.showResourceDialogFull(R.string.enjoyingUsingApp, R.string.giveStarsToApp, R.string.takeMeThere, R.string.nope);
    }
}
