/*
 * Immutable holder for a pending signaling buffer, a clock and a CallNetworkMonitor. The
 * constructor takes the monitor last, although its field is declared first.
 */
package unnamed;

public final class VoipSessionConfig {
    private final CallNetworkMonitor stateRegistry;
    private final PendingSignalingBuffer sessionSettings;
    private final Clock timeProvider;

    public VoipSessionConfig(PendingSignalingBuffer sessionSettings, Clock timeProvider, CallNetworkMonitor stateRegistry) {
        this.stateRegistry = stateRegistry;
        this.sessionSettings = sessionSettings;
        this.timeProvider = timeProvider;
    }
}
