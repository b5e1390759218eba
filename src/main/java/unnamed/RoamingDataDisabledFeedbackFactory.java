/*
 * Dagger factory for RoamingDataDisabledFeedback. create stores five providers without resolving
 * any of them. Each get resolves all five and builds a new holder, so every call returns a
 * distinct instance while sharing follows each provider's own scope. All five provider types
 * differ, so the compiler rejects a mismatched argument order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class RoamingDataDisabledFeedbackFactory implements Factory<RoamingDataDisabledFeedback> {
    private final Provider<FeedbackProvider> feedbackProviderSource;
    private final Provider<ResourceWrapper> resourceProviderSource;
    private final Provider<OpenRoamingDataSettings> roamingDataSettingsSource;
    private final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource;
    private final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;

    /**
     * Private, so the only entry point is create.
     */
    private RoamingDataDisabledFeedbackFactory(Provider<FeedbackProvider> feedbackProviderSource, Provider<ResourceWrapper> resourceProviderSource, Provider<OpenRoamingDataSettings> roamingDataSettingsSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        this.feedbackProviderSource = feedbackProviderSource;
        this.resourceProviderSource = resourceProviderSource;
        this.roamingDataSettingsSource = roamingDataSettingsSource;
        this.viewIdToDisplayFeedbackSource = viewIdToDisplayFeedbackSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
    }

    @Override
    public final RoamingDataDisabledFeedback get() {
        // Resolution order matches the constructor: feedback provider, resources, roaming settings
        // opener, view id source, tracker. Providers are resolved here rather than in create, so a
        // change in a provider's result is seen on the next call.
        return new RoamingDataDisabledFeedback(feedbackProviderSource.get(), resourceProviderSource.get(), roamingDataSettingsSource.get(), viewIdToDisplayFeedbackSource.get(), connectivityDiagnosticsTrackerSource.get());
    }

    /**
     * Stores the providers as given and performs no null checks.
     */
    public static RoamingDataDisabledFeedbackFactory create(Provider<FeedbackProvider> feedbackProviderSource, Provider<ResourceWrapper> resourceProviderSource, Provider<OpenRoamingDataSettings> roamingDataSettingsSource, Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        return new RoamingDataDisabledFeedbackFactory(feedbackProviderSource, resourceProviderSource, roamingDataSettingsSource, viewIdToDisplayFeedbackSource, connectivityDiagnosticsTrackerSource);
    }
}
