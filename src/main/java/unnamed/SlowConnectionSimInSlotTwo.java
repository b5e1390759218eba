package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.google.android.material.snackbar.Snackbar;

/**
 * Slow connection check: connected, but through the carrier's SIM in the second slot on a network
 * slower than 4G. Shown at most once per SIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY.
 */
public final class SlowConnectionSimInSlotTwo implements ConnectivityCheck {
    private final ConnectionMonitor connectionMonitor;
    private final IsSimInSlot2ConnectionSlow isSimInSlot2ConnectionSlow;
    private final SlowConnectionForSimInSlot2Feedback feedback;
    private final Clock timeProvider;
    private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;

    public SlowConnectionSimInSlotTwo(ConnectionMonitor connectionMonitor, IsSimInSlot2ConnectionSlow isSimInSlot2ConnectionSlow,
            SlowConnectionForSimInSlot2Feedback feedback, Clock timeProvider,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository) {
        this.connectionMonitor = connectionMonitor;
        this.isSimInSlot2ConnectionSlow = isSimInSlot2ConnectionSlow;
        this.feedback = feedback;
        this.timeProvider = timeProvider;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    }

    @Override
    public boolean shouldDisplayConnectivityFeedback() {
        long lastShown = connectivityDiagnosticsRepository.storage.getLong(PreferenceKeys.LAST_SIM_IN_SLOT_TWO_FEEDBACK_TIME, 0L);
        return connectionMonitor.isConnected() && isSimInSlot2ConnectionSlow.invoke()
                && Clock.currentMillis() - lastShown >= FeedbackConfigKt.getSIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY();
    }

    @Override
    public Snackbar displayFeedback() {
        feedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "sim_in_slot_two", "view", null, 8));
        connectivityDiagnosticsRepository.storage.putLong(PreferenceKeys.LAST_SIM_IN_SLOT_TWO_FEEDBACK_TIME, Clock.currentMillis());
        String message = feedback.resourceProvider.getString(R.string.connectivity_sim_in_slot_two,
                feedback.resourceProvider.getString(R.string.brand_name));
        return feedback.feedbackProvider.snackbarWithFallback(message)
                .setDuration(FeedbackConfigKt.getFEEDBACK_DURATION()).showError();
    }
}
