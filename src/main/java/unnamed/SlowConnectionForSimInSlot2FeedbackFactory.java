/*
 * Dagger factory for SlowConnectionForSimInSlot2Feedback. create stores four providers without
 * resolving them. Each get resolves every provider once and builds a new holder, so repeated calls
 * return distinct instances while sharing follows each provider's scope.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class SlowConnectionForSimInSlot2FeedbackFactory implements Factory<SlowConnectionForSimInSlot2Feedback> {
    private final Provider<ResourceWrapper> resourceProviderSource;
    private final Provider<FeedbackProvider> feedbackProviderSource;
    private final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;
    private final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource;

    /**
     * Private, so the only entry point is create.
     */
    private SlowConnectionForSimInSlot2FeedbackFactory(Provider<ResourceWrapper> resourceProviderSource, Provider<FeedbackProvider> feedbackProviderSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource) {
        this.resourceProviderSource = resourceProviderSource;
        this.feedbackProviderSource = feedbackProviderSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
        this.viewIdToDisplayFeedbackSource = viewIdToDisplayFeedbackSource;
    }

    @Override
    public final SlowConnectionForSimInSlot2Feedback get() {
        // Arguments follow this holder's own order: resources, feedback provider, tracker, view id
        // source. This differs from the other feedback factories, but the distinct types let the
        // compiler catch a swap.
        return new SlowConnectionForSimInSlot2Feedback(resourceProviderSource.get(), feedbackProviderSource.get(), connectivityDiagnosticsTrackerSource.get(), viewIdToDisplayFeedbackSource.get());
    }

    /**
     * Parameter order mirrors the constructor, and nothing is resolved until get runs.
     */
    public static SlowConnectionForSimInSlot2FeedbackFactory create(Provider<ResourceWrapper> resourceProviderSource, Provider<FeedbackProvider> feedbackProviderSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource) {
        return new SlowConnectionForSimInSlot2FeedbackFactory(resourceProviderSource, feedbackProviderSource, connectivityDiagnosticsTrackerSource, viewIdToDisplayFeedbackSource);
    }
}
