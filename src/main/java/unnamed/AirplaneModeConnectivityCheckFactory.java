package unnamed;

/**
 * Builds a new AirplaneModeConnectivityCheck on each get(). Telephony info, tracker and feedback
 * are fetched at that call.
 */
public final class AirplaneModeConnectivityCheckFactory implements mdq<AirplaneModeConnectivityCheck> {
    private final mlg<TelephonyInfo> telephonyInfoSource;
    private final mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;
    private final mlg<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource;

    private AirplaneModeConnectivityCheckFactory(mlg<TelephonyInfo> telephonyInfoSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, mlg<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource) {
        this.telephonyInfoSource = telephonyInfoSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
        this.showAirplaneModeEnabledFeedbackSource = showAirplaneModeEnabledFeedbackSource;
    }

    @Override
    public final AirplaneModeConnectivityCheck get() {
        // Arguments follow the check's constructor order: telephony info, tracker, feedback.
        return new AirplaneModeConnectivityCheck(telephonyInfoSource.get(), connectivityDiagnosticsTrackerSource.get(), showAirplaneModeEnabledFeedbackSource.get());
    }

    /**
     * Static entry point; the sources are stored, not fetched from.
     */
    public static AirplaneModeConnectivityCheckFactory create(mlg<TelephonyInfo> telephonyInfoSource, mlg<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, mlg<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource) {
        return new AirplaneModeConnectivityCheckFactory(telephonyInfoSource, connectivityDiagnosticsTrackerSource, showAirplaneModeEnabledFeedbackSource);
    }
}
