/*
 * Immutable bundle of call-wide dependencies. The network monitor is held as a Provider rather
 * than as an instance, so a monitor is obtained only when a holder asks the provider for one.
 */
package unnamed;

import javax.inject.Provider;

public final class VoipCallContext {
    public final TaskRunner logger;
    public final Clock timeProvider;
    public final CallEventTaskDependencies callConfig;
    public final Provider<CallNetworkMonitor> callNetworkMonitor;

    public VoipCallContext(TaskRunner logger, Clock timeProvider, CallEventTaskDependencies callConfig, Provider<CallNetworkMonitor> callNetworkMonitor) {
        this.logger = logger;
        this.timeProvider = timeProvider;
        this.callConfig = callConfig;
        this.callNetworkMonitor = callNetworkMonitor;
    }
}
