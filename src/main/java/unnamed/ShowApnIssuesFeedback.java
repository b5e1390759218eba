package unnamed;

import android.view.View;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Holds what the APN issue feedback needs; its action sends the SMS that asks the carrier for the
 * APN settings, once (the repository keeps that it was sent).
 */
public final class ShowApnIssuesFeedback {
    public final FeedbackProvider feedbackProvider;
    public final ResourceProvider resourceProvider;
    final RequestApnConfigSms requestApnConfigSms;
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;

    public ShowApnIssuesFeedback(FeedbackProvider feedbackProvider, ResourceProvider resourceProvider,
            RequestApnConfigSms requestApnConfigSms, GetViewIdToDisplayFeedback getViewIdToDisplayFeedback,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
            ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.requestApnConfigSms = requestApnConfigSms;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
    }

    public static final class SendSmsClickListener implements View.OnClickListener {
        final ShowApnIssuesFeedback feedback;

        public SendSmsClickListener(ShowApnIssuesFeedback feedback) {
            this.feedback = feedback;
        }

        @Override
        public void onClick(View view) {
            feedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "no_apn", "tap", null, 8));
            feedback.requestApnConfigSms.invoke();
            feedback.connectivityDiagnosticsRepository.storage.putBoolean(PreferenceKeys.APN_SMS_CONFIG_SENT, true);
        }
    }
}
