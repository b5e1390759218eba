/*
 * Supplies the ConnectivityDiagnostics binding by choosing, on every get(), between the injected
 * manager and a no-op instance according to the enabled flag.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityDiagnosticsProvider implements Factory<ConnectivityDiagnostics> {
    private Provider<IsConnectivityDiagnosticsEnabled> isConnectivityDiagnosticsEnabled;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManager;

    public ConnectivityDiagnosticsProvider(Provider<IsConnectivityDiagnosticsEnabled> isConnectivityDiagnosticsEnabled, Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManager) {
        this.isConnectivityDiagnosticsEnabled = isConnectivityDiagnosticsEnabled;
        this.connectivityDiagnosticsManager = connectivityDiagnosticsManager;
    }

    @Override
    public ConnectivityDiagnostics get() {
        // Both providers are resolved before the flag is checked, so the manager is obtained even
        // when diagnostics turn out to be disabled.
        return provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabled.get(), connectivityDiagnosticsManager.get());
    }

    /**
     * The flag is read on each call, not cached. A false result builds a new
     * EmptyConnectivityDiagnostics each time, so two disabled calls return distinct objects, while
     * a true result returns whatever the manager provider gave.
     */
    public static ConnectivityDiagnostics provideConnectivityDiagnostics(IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled, ConnectivityDiagnosticsManager connectivityDiagnosticsManager) {
        return Preconditions.checkNotNull(
                isConnectivityDiagnosticsEnabled.invoke() ? connectivityDiagnosticsManager : new ConnectivityDiagnosticsModule.EmptyConnectivityDiagnostics(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
