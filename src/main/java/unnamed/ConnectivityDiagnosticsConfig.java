package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;

import java.util.List;

/** The connectivity diagnostics' settings: on or off, the checks to run, the APN issue's text. */
public final class ConnectivityDiagnosticsConfig {
    public final boolean enabled;
    public final List<NoConnectivityCheck> noConnectivityChecks;
    public final List<SlowConnectivityCheck> slowConnectionChecks;
    public final ApnIssueConfig apnIssue;

    public ConnectivityDiagnosticsConfig(boolean enabled, List<NoConnectivityCheck> noConnectivityChecks,
            List<SlowConnectivityCheck> slowConnectionChecks, ApnIssueConfig apnIssue) {
        this.enabled = enabled;
        this.noConnectivityChecks = noConnectivityChecks;
        this.slowConnectionChecks = slowConnectionChecks;
        this.apnIssue = apnIssue;
    }
}
