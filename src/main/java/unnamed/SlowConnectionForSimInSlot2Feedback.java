/*
 * Groups four dependencies in this constructor order: string resources, a feedback provider, the
 * diagnostics tracker and a view id source. Resources come before the feedback provider here, the
 * reverse of the other feedback holders.
 */
package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class SlowConnectionForSimInSlot2Feedback {
    public final ResourceWrapper resourceProvider;
    public final FeedbackProvider feedbackProvider;
    public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;
    /**
     * Private, while the other three fields are public for direct reads.
     */
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;

    public SlowConnectionForSimInSlot2Feedback(
            ResourceWrapper resourceProvider,
            FeedbackProvider feedbackProvider,
            ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker,
            GetViewIdToDisplayFeedback getViewIdToDisplayFeedback) {
        this.resourceProvider = resourceProvider;
        this.feedbackProvider = feedbackProvider;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
    }
}
