package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * Connectivity check for a likely APN issue (lite: no SMS action): with the carrier's SIM in and
 * mobile data on there is still no connection. Shown at most once per APN_LITE_FEEDBACK_FREQUENCY.
 */
public final class ApnLiteIssuesCase implements ConnectivityCheck {
    private final ShowApnLiteIssuesFeedback showApnLiteIssuesFeedback;
    private final TelephonyInfo telephonyInfo;
    private final IsObSimAbsent isObSimAbsent;
    private final SystemPermissionsManager systemPermissionsManager;
    private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    private final Clock timeProvider;

    public ApnLiteIssuesCase(ShowApnLiteIssuesFeedback showApnLiteIssuesFeedback, TelephonyInfo telephonyInfo,
            IsObSimAbsent isObSimAbsent, SystemPermissionsManager systemPermissionsManager,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, Clock timeProvider) {
        this.showApnLiteIssuesFeedback = showApnLiteIssuesFeedback;
        this.telephonyInfo = telephonyInfo;
        this.isObSimAbsent = isObSimAbsent;
        this.systemPermissionsManager = systemPermissionsManager;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.timeProvider = timeProvider;
    }

    @Override
    public boolean shouldDisplayConnectivityFeedback() {
        long lastShown = connectivityDiagnosticsRepository.storage.getLong(PreferenceKeys.LAST_APN_LITE_FEEDBACK_TIME, 0L);
        return systemPermissionsManager.hasPermission(android.Manifest.permission.READ_PHONE_STATE)
                && telephonyInfo.isMobileDataEnabled() && !isObSimAbsent.invoke()
                && Clock.currentMillis() - lastShown >= FeedbackConfigKt.getAPN_LITE_FEEDBACK_FREQUENCY();
    }

    @Override
    public Snackbar displayFeedback() {
        ShowApnLiteIssuesFeedback feedback = showApnLiteIssuesFeedback;
        feedback.tracker.analytics.track(new AnalyticsEvent("stop_call", "no_apn_lite", "view", null, 8));
        connectivityDiagnosticsRepository.storage.putLong(PreferenceKeys.LAST_APN_LITE_FEEDBACK_TIME, Clock.currentMillis());
        String message = feedback.resourceProvider.getString(R.string.connectivity_diagnostics_apn_lite_issue,
                feedback.resourceProvider.getString(R.string.brand_name));
        return feedback.feedbackProvider.snackbarWithFallback(message)
                .setDuration(FeedbackConfigKt.getFEEDBACK_DURATION()).showError();
    }
}
