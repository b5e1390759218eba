/*
 * Dagger factory for AirplaneModeConnectivityCheck. create only stores the three providers. Each
 * get call then resolves every provider once and builds a new check from the results. That gives a
 * fresh check per call, while each provider decides whether its dependency is shared.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AirplaneModeConnectivityCheckFactory implements Factory<AirplaneModeConnectivityCheck> {
    private final Provider<TelephonyInfo> telephonyInfoSource;
    private final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource;
    private final Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource;

    /**
     * Private, so instances come only from create.
     */
    private AirplaneModeConnectivityCheckFactory(Provider<TelephonyInfo> telephonyInfoSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource) {
        this.telephonyInfoSource = telephonyInfoSource;
        this.connectivityDiagnosticsTrackerSource = connectivityDiagnosticsTrackerSource;
        this.showAirplaneModeEnabledFeedbackSource = showAirplaneModeEnabledFeedbackSource;
    }

    @Override
    public final AirplaneModeConnectivityCheck get() {
        // Arguments follow the check's constructor order: telephony info, tracker, feedback.
        return new AirplaneModeConnectivityCheck(telephonyInfoSource.get(), connectivityDiagnosticsTrackerSource.get(), showAirplaneModeEnabledFeedbackSource.get());
    }

    public static AirplaneModeConnectivityCheckFactory create(Provider<TelephonyInfo> telephonyInfoSource, Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerSource, Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackSource) {
        return new AirplaneModeConnectivityCheckFactory(telephonyInfoSource, connectivityDiagnosticsTrackerSource, showAirplaneModeEnabledFeedbackSource);
    }
}
