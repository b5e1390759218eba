/*
 * Decides whether airplane mode explains the lost connection and, if so, shows an error snackbar
 * with a shortcut to the airplane mode settings. The check reads the flag from TelephonyInfo.
 * Display logs a view analytics event and builds the snackbar from the provider and strings held
 * by ShowAirplaneModeEnabledFeedback. Callers should check first, because displayFeedback does not
 * read the flag again.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class AirplaneModeConnectivityCheck implements ConnectivityCheck {
    private final TelephonyInfo telephonyInfo;
    private final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;
    private final ShowAirplaneModeEnabledFeedback showAirplaneModeEnabledFeedback;

    public AirplaneModeConnectivityCheck(TelephonyInfo telephonyInfo, ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker, ShowAirplaneModeEnabledFeedback showAirplaneModeEnabledFeedback) {
        this.telephonyInfo = telephonyInfo;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
        this.showAirplaneModeEnabledFeedback = showAirplaneModeEnabledFeedback;
    }

    @Override
    public final boolean shouldDisplayConnectivityFeedback() {
        // The result is exactly the airplane mode flag. No other network state is consulted.
        if (telephonyInfo.isAirplaneModeEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public final Snackbar displayFeedback() {
        connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "airplane_mode", "view", null, 8));
        ShowAirplaneModeEnabledFeedback showAirplaneModeEnabledFeedback = this.showAirplaneModeEnabledFeedback;
        // The action's listener wraps the same feedback object, and the snackbar's duration is the
        // shared connection recovery waiting time.
        Snackbar snackbar = showAirplaneModeEnabledFeedback.feedbackProvider.snackbarWithFallback(showAirplaneModeEnabledFeedback.resourceProvider.getString(R.string.connectivity_airplane_mode_message)).setActionRes(R.string.connectivity_diagnostics_call_to_action_settings, new OpenAirplaneModeSettingsClickListener(showAirplaneModeEnabledFeedback)).setDuration(FeedbackConfigKt.getCONNECTION_RECOVERY_WAITING_TIME()).showError();
        return snackbar;
    }
}
