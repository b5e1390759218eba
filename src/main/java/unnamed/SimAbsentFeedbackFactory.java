package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Creates a fresh SimAbsentFeedback on each get(). The four sources are queried only then.
 */
public final class SimAbsentFeedbackFactory implements mdq<SimAbsentFeedback> {
    private final mlg<FeedbackProvider> feedbackProviderSource;
    private final mlg<ResourceWrapper> resourceProviderSource;
    private final mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource;
    private final mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;

    private SimAbsentFeedbackFactory(mlg<FeedbackProvider> feedbackProviderSource, mlg<ResourceWrapper> resourceProviderSource, mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        this.feedbackProviderSource = feedbackProviderSource;
        this.resourceProviderSource = resourceProviderSource;
        this.viewIdToDisplayFeedbackSource = viewIdToDisplayFeedbackSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
    }

    @Override
    public final SimAbsentFeedback get() {
        // Arguments follow the SimAbsentFeedback constructor order: feedback provider, resources,
        // view id, tracker.
        return new SimAbsentFeedback(feedbackProviderSource.get(), resourceProviderSource.get(), viewIdToDisplayFeedbackSource.get(), connectivityDiagnosticsTrackerSource.get());
    }

    /**
     * Static entry point that stores the sources without fetching from any of them.
     */
    public static SimAbsentFeedbackFactory create(mlg<FeedbackProvider> feedbackProviderSource, mlg<ResourceWrapper> resourceProviderSource, mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        return new SimAbsentFeedbackFactory(feedbackProviderSource, resourceProviderSource, viewIdToDisplayFeedbackSource, connectivityDiagnosticsTrackerSource);
    }
}
