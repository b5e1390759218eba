package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;

/** The dialogs and texts that the session management screen shows. */
public final class ManageSessionFeedbackProvider {
    public final FeedbackFactory feedbackFactory;
    public final ResourceProvider resourceProvider;

    public ManageSessionFeedbackProvider(FeedbackFactory feedbackFactory, ResourceProvider resourceProvider) {
        this.feedbackFactory = feedbackFactory;
        this.resourceProvider = resourceProvider;
    }
}
