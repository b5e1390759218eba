/*
 * Dagger-style factory that holds one provider for the monitor and one for the diagnostic
 * feedback, and builds a ConnectivityDiagnosticsManager from them on request. The constructor is
 * private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectivityDiagnosticsManagerFactory implements Factory<ConnectivityDiagnosticsManager> {

    private final Provider<ConnectionMonitor> connectionMonitorProvider;
    private final Provider<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider;

    private ConnectivityDiagnosticsManagerFactory(Provider<ConnectionMonitor> connectionMonitorProvider,
                                                  Provider<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider) {
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.runConnectivityDiagnosticProvider = runConnectivityDiagnosticProvider;
    }

    public static ConnectivityDiagnosticsManagerFactory create(Provider<ConnectionMonitor> connectionMonitorProvider,
                                                               Provider<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider) {
        return new ConnectivityDiagnosticsManagerFactory(connectionMonitorProvider, runConnectivityDiagnosticProvider);
    }

    /**
     * Every call resolves both providers again and returns a new manager; nothing is cached here,
     * so any reuse of the monitor or feedback object depends on what the providers return.
     */
    @Override
    public final ConnectivityDiagnosticsManager get() {
        Provider<ConnectionMonitor> monitorProvider = connectionMonitorProvider;
        Provider<ConnectivityDiagnosticsFeedback> diagnosticProvider = runConnectivityDiagnosticProvider;
        return new ConnectivityDiagnosticsManager(monitorProvider.get(), diagnosticProvider.get());
    }
}
