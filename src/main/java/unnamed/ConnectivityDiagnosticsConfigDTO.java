package unnamed;

import java.util.List;

/** The session's connectivity diagnostics settings: on or off, the checks to run, the APN issue text. */
public final class ConnectivityDiagnosticsConfigDTO {
    public boolean enabled;
    public List<String> connectivityChecks;
    public ApnIssueConfigDTO apnIssue;
}
