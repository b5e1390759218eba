/*
 * Connectivity check for a missing Ob SIM. shouldDisplayConnectivityFeedback applies only when
 * READ_PHONE_STATE is granted and IsObSimAbsent reports true. displayFeedback does not re-check
 * that; when called, it records an analytics event, formats the brand name into the absent-SIM
 * message and shows it as an error snackbar. Both methods read only final fields, so the case
 * holds no state between calls.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class SimAbsentCase implements ConnectivityCheck {
    private final IsObSimAbsent isObSimAbsent;
    private final SimAbsentFeedback showSimAbsentFeedback;
    private final SystemPermissionsManager systemPermissionsManager;

    public SimAbsentCase(
        IsObSimAbsent isObSimAbsent,
        SimAbsentFeedback showSimAbsentFeedback,
        SystemPermissionsManager systemPermissionsManager
    ) {
        this.isObSimAbsent = isObSimAbsent;
        this.showSimAbsentFeedback = showSimAbsentFeedback;
        this.systemPermissionsManager = systemPermissionsManager;
    }

    @Override
    public final boolean shouldDisplayConnectivityFeedback() {
        return systemPermissionsManager.hasPermission(android.Manifest.permission.READ_PHONE_STATE) &&
            isObSimAbsent.invoke();
    }

    @Override
    public final Snackbar displayFeedback() {
        SimAbsentFeedback showSimAbsentFeedback = this.showSimAbsentFeedback;
        // Tracking runs before the message is built, so the view is logged even if building the
        // snackbar fails.
        showSimAbsentFeedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "no_sim", "view", null, 8));
        String message = showSimAbsentFeedback.resourceProvider.getString(
            R.string.connectivity_ob_sim_absent,
            showSimAbsentFeedback.resourceProvider.getString(R.string.brand_name));
        FeedbackProvider feedbackProvider = showSimAbsentFeedback.feedbackProvider;
        return feedbackProvider.snackbarWithFallback(message)
            .setDuration(FeedbackConfigKt.getFEEDBACK_DURATION())
            .showError();
    }
}
