package unnamed;

/**
 * The connectivity diagnostics' settings as the session last gave them (a). Only the session's
 * write is joined here; the diagnostics' readers are not in the build yet.
 */
public class ConnectivityDiagnosticsRepository {
    private final ConfigSource configSource;
    public ConnectivityDiagnosticsConfigDTO config;

    public ConnectivityDiagnosticsRepository(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public void a(ConnectivityDiagnosticsConfigDTO config) {
        this.config = config;
    }
}
