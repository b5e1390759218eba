/*
 * Dagger factory for SimAbsentFeedback. create keeps four providers unresolved. Each get resolves
 * all of them once and constructs a new holder. A new instance is returned per call, and whether
 * the underlying dependencies are shared depends on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class SimAbsentFeedbackFactory implements Factory<SimAbsentFeedback> {
    private final Provider<FeedbackProvider> feedbackProviderSource;
    private final Provider<ResourceWrapper> resourceProviderSource;
    private final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource;
    private final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;

    /**
     * Private, so instances come only from create.
     */
    private SimAbsentFeedbackFactory(Provider<FeedbackProvider> feedbackProviderSource, Provider<ResourceWrapper> resourceProviderSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        this.feedbackProviderSource = feedbackProviderSource;
        this.resourceProviderSource = resourceProviderSource;
        this.viewIdToDisplayFeedbackSource = viewIdToDisplayFeedbackSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
    }

    @Override
    public final SimAbsentFeedback get() {
        // Arguments go in constructor order: feedback provider, resources, view id source,
        // tracker. Because every type is distinct, a reordering fails to compile rather than
        // miswiring.
        return new SimAbsentFeedback(feedbackProviderSource.get(), resourceProviderSource.get(), viewIdToDisplayFeedbackSource.get(), connectivityDiagnosticsTrackerSource.get());
    }

    /**
     * Stores the providers as given and performs no null checks.
     */
    public static SimAbsentFeedbackFactory create(Provider<FeedbackProvider> feedbackProviderSource, Provider<ResourceWrapper> resourceProviderSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        return new SimAbsentFeedbackFactory(feedbackProviderSource, resourceProviderSource, viewIdToDisplayFeedbackSource, connectivityDiagnosticsTrackerSource);
    }
}
