package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds a new RoamingDataDisabledFeedback on every get(). Each dependency is taken from its
 * source at that call, not when the factory is made.
 */
public final class RoamingDataDisabledFeedbackFactory implements mdq<RoamingDataDisabledFeedback> {
    private final mlg<FeedbackProvider> feedbackProviderSource;
    private final mlg<ResourceWrapper> resourceProviderSource;
    private final mlg<OpenRoamingDataSettings> roamingDataSettingsSource;
    private final mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource;
    private final mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;

    private RoamingDataDisabledFeedbackFactory(mlg<FeedbackProvider> feedbackProviderSource, mlg<ResourceWrapper> resourceProviderSource, mlg<OpenRoamingDataSettings> roamingDataSettingsSource, mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        this.feedbackProviderSource = feedbackProviderSource;
        this.resourceProviderSource = resourceProviderSource;
        this.roamingDataSettingsSource = roamingDataSettingsSource;
        this.viewIdToDisplayFeedbackSource = viewIdToDisplayFeedbackSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
    }

    @Override
    public final RoamingDataDisabledFeedback get() {
        // Arguments follow the RoamingDataDisabledFeedback constructor order: feedback provider,
        // resources, roaming settings, view id, tracker.
        return new RoamingDataDisabledFeedback(feedbackProviderSource.get(), resourceProviderSource.get(), roamingDataSettingsSource.get(), viewIdToDisplayFeedbackSource.get(), connectivityDiagnosticsTrackerSource.get());
    }

    /**
     * Static entry point. It only stores the five sources and calls get() on none of them, so
     * nothing is fetched until get().
     */
    public static RoamingDataDisabledFeedbackFactory create(mlg<FeedbackProvider> feedbackProviderSource, mlg<ResourceWrapper> resourceProviderSource, mlg<OpenRoamingDataSettings> roamingDataSettingsSource, mlg<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource) {
        return new RoamingDataDisabledFeedbackFactory(feedbackProviderSource, resourceProviderSource, roamingDataSettingsSource, viewIdToDisplayFeedbackSource, connectivityDiagnosticsTrackerSource);
    }
}
