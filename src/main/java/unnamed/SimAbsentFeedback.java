/*
 * Holds what the missing SIM message needs: a feedback provider and string resources to build it,
 * a view id source and the diagnostics tracker for analytics. Unlike the roaming holder, it keeps
 * no settings opener.
 */
package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class SimAbsentFeedback {
    public final FeedbackProvider feedbackProvider;
    public final ResourceWrapper resourceProvider;
    /**
     * Private, while the other three fields are public for direct reads.
     */
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;

    public SimAbsentFeedback(
            FeedbackProvider feedbackProvider,
            ResourceWrapper resourceProvider,
            GetViewIdToDisplayFeedback getViewIdToDisplayFeedback,
            ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
    }
}
