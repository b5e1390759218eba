package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

import java.util.concurrent.TimeUnit;

/**
 * Reads the last connectivity check from the repository and handles it based on the time passed
 * since the check info has been written and the connection status. This way we can detect if the
 * the NoConnectivityCheck has been recovered or not.
 */
public final class VerifyNoConnectivityResolution {
    /**
     * Ten minutes is 600,000 ms, which fits in an int; the comparison below widens it to long.
     */
    private static final int MAX_WAIT_TIME = (int) TimeUnit.MINUTES.toMillis(10L);
    private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    private final TimeProvider timeProvider;
    private final ConnectivityDiagnosticsTracker tracker;

    public VerifyNoConnectivityResolution(
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
        TimeProvider timeProvider,
        ConnectivityDiagnosticsTracker tracker
    ) {
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.timeProvider = timeProvider;
        this.tracker = tracker;
    }

    /**
     * Does nothing when no check is stored. Once ten minutes have passed, the stored check is
     * reported as not recovered whatever connected says.
     */
    public final void invoke(boolean connected) {
        LastConnectivityCheck lastCheck = connectivityDiagnosticsRepository.getLastConnectivityCheck();
        if (lastCheck != null) {
            // Inside the window a disconnected call leaves the check stored, so a later call can
            // still report it.
            if (TimeProvider.getCurrentMillis() - lastCheck.lastTime < MAX_WAIT_TIME) {
                if (connected) handleSuccess(lastCheck.check);
            } else {
                handleFailure(lastCheck.check);
            }
        }
    }

    private void handleFailure(NoConnectivityCheck check) {
        // The check is cleared before tracking, so each stored check is reported at most once.
        connectivityDiagnosticsRepository.resetLastConnectivityCheck();
        switch (check) {
            case AIRPLANE_MODE:
                tracker.trackAirplaneModeNotRecovered();
                break;
            case MOBILE_DATA_DISABLED:
                tracker.trackMobileDataNotRecovered();
                break;
            case ROAMING_DATA_DISABLED:
                tracker.trackRoamingDataNotRecovered();
                break;
            case APN_ISSUE:
                tracker.trackAPNNotRecovered();
                break;
            // Other check values are cleared without sending any event.
            default:
                break;
        }
    }

    private void handleSuccess(NoConnectivityCheck check) {
        connectivityDiagnosticsRepository.resetLastConnectivityCheck();
        switch (check) {
            case AIRPLANE_MODE:
                tracker.trackAirplaneModeRecovered();
                break;
            case MOBILE_DATA_DISABLED:
                tracker.trackMobileDataRecovered();
                break;
            case ROAMING_DATA_DISABLED:
                tracker.trackRoamingDataRecovered();
                break;
            case APN_ISSUE:
                tracker.trackAPNRecovered();
                break;
            default:
                break;
        }
    }
}
