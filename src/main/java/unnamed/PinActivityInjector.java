/*
 * Static setter that places a FeedbackProvider into a PinActivity's feedbackProvider field from
 * outside the activity.
 */
package unnamed;

import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class PinActivityInjector {
    public static void injectFeedbackProvider(PinActivity pinActivity, FeedbackProvider feedbackProvider) {
        pinActivity.feedbackProvider = feedbackProvider;
    }
}
