/*
 * Dagger factory for VoipCallContext. Each get() resolves the TaskRunner, Clock and
 * CallEventTaskDependencies providers at once, but passes the CallNetworkMonitor provider through
 * unresolved. As a result, no monitor is created when the context is built; that happens only on a
 * later call to the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipCallContextFactory implements Factory<VoipCallContext> {
    private final Provider<TaskRunner> loggerProvider;
    private final Provider<Clock> timeProviderProvider;
    private final Provider<CallEventTaskDependencies> callConfigProvider;
    private final Provider<CallNetworkMonitor> callNetworkMonitorProvider;

    public VoipCallContextFactory(Provider<TaskRunner> loggerProvider, Provider<Clock> timeProviderProvider, Provider<CallEventTaskDependencies> callConfigProvider, Provider<CallNetworkMonitor> callNetworkMonitorProvider) {
        this.loggerProvider = loggerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.callConfigProvider = callConfigProvider;
        this.callNetworkMonitorProvider = callNetworkMonitorProvider;
    }

    @Override
    public final VoipCallContext get() {
        return new VoipCallContext(this.loggerProvider.get(), this.timeProviderProvider.get(), this.callConfigProvider.get(), this.callNetworkMonitorProvider);
    }
}
