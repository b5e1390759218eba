/*
 * Immutable holder for a call event callback, the call event task dependencies and a
 * CallNetworkMonitor, all set once in the constructor.
 */
package unnamed;

public final class VoipSessionDependencies {
    private final CallEventCallback networkConfig;
    private final CallEventTaskDependencies callConfig;
    private final CallNetworkMonitor stateRegistry;

    public VoipSessionDependencies(CallEventCallback networkConfig, CallEventTaskDependencies callConfig, CallNetworkMonitor stateRegistry) {
        this.networkConfig = networkConfig;
        this.callConfig = callConfig;
        this.stateRegistry = stateRegistry;
    }
}
