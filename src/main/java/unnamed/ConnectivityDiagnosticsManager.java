/*
 * Connects a ConnectionMonitor to a diagnostic feedback callback. onStart registers a listener and
 * runs the diagnostic once with the current connection state; each later change reported to the
 * listener runs it again with the new state. onPause removes the listener, so no diagnostics run
 * until onStart is called again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Manages ConnectionMonitor lifecycle for registering connectivity listener and runs diagnostic on each change.
 */
public final class ConnectivityDiagnosticsManager implements ConnectivityDiagnostics {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
    /**
     * Created once in the constructor so that onPause removes the very instance onStart added.
     */
    private final ConnectionMonitor.ConnectivityListener connectivityChangeListener;
    private final ConnectionMonitor connectionMonitor;
    private final ConnectivityDiagnosticsFeedback runConnectivityDiagnostic;

    public ConnectivityDiagnosticsManager(
        ConnectionMonitor connectionMonitor,
        ConnectivityDiagnosticsFeedback runConnectivityDiagnostic) {
        Intrinsics.checkParameterIsNotNull(connectionMonitor, "connectionMonitor");
        Intrinsics.checkParameterIsNotNull(runConnectivityDiagnostic, "runConnectivityDiagnostic");
        this.connectionMonitor = connectionMonitor;
        this.runConnectivityDiagnostic = runConnectivityDiagnostic;
        this.connectivityChangeListener =
            (ConnectionMonitor.ConnectivityListener)new ConnectionMonitor.ConnectivityListener(){

                @Override
                public final void onConnectivityChange(boolean isConnected) {
                    ConnectivityDiagnosticsManager.this.runConnectivityDiagnostic.invoke(isConnected);
                }
            };
    }

    @Override
    public final void onStart() {
        this.connectionMonitor.addConnectivityListener(this.connectivityChangeListener);
        // Runs right after registering so the diagnostic reflects the present state without
        // waiting for a change.
        this.runConnectivityDiagnostic.invoke(this.connectionMonitor.isConnected());
    }

    @Override
    public final void onPause() {
        this.connectionMonitor.removeConnectivityListener(this.connectivityChangeListener);
    }
}
