package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Each get() builds a new manager from whatever the two providers return at that moment. Nothing
 * is cached here.
 */
public final class ConnectivityDiagnosticsManagerFactory implements mdq<ConnectivityDiagnosticsManager> {

    private final mlg<ConnectionMonitor> connectionMonitorProvider;
    private final mlg<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider;

    private ConnectivityDiagnosticsManagerFactory(mlg<ConnectionMonitor> connectionMonitorProvider,
                                                  mlg<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider) {
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.runConnectivityDiagnosticProvider = runConnectivityDiagnosticProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static ConnectivityDiagnosticsManagerFactory create(mlg<ConnectionMonitor> connectionMonitorProvider,
                                                               mlg<ConnectivityDiagnosticsFeedback> runConnectivityDiagnosticProvider) {
        return new ConnectivityDiagnosticsManagerFactory(connectionMonitorProvider, runConnectivityDiagnosticProvider);
    }

    @Override
    public final ConnectivityDiagnosticsManager get() {
        mlg<ConnectionMonitor> monitorProvider = connectionMonitorProvider;
        mlg<ConnectivityDiagnosticsFeedback> diagnosticProvider = runConnectivityDiagnosticProvider;
        return new ConnectivityDiagnosticsManager(monitorProvider.get(), diagnosticProvider.get());
    }
}
