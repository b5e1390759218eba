/*
 * Holds what the roaming data disabled message needs: a feedback provider and string resources to
 * build it, a settings opener, a view id source and the diagnostics tracker for analytics.
 * RoamingSettingsClickListener reads the tracker and the opener from it on each tap.
 */
package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class RoamingDataDisabledFeedback {
    public final FeedbackProvider feedbackProvider;
    public final ResourceWrapper resourceProvider;
    /**
     * Package-private so the click listener in this package can reach it.
     */
    final OpenRoamingDataSettings roamingDataSettings;
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;

    public RoamingDataDisabledFeedback(
            FeedbackProvider feedbackProvider,
            ResourceWrapper resourceProvider,
            OpenRoamingDataSettings roamingDataSettings,
            GetViewIdToDisplayFeedback getViewIdToDisplayFeedback,
            ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.roamingDataSettings = roamingDataSettings;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
    }
}
