/*
 * Dagger factory that builds a new CallNetworkMonitor on each get(), passing it the TaskRunner
 * drawn from the injected provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallNetworkMonitorFactory implements Factory<CallNetworkMonitor> {
    private final Provider<TaskRunner> loggerProvider;

    public CallNetworkMonitorFactory(Provider<TaskRunner> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final CallNetworkMonitor get() {
        return new CallNetworkMonitor(this.loggerProvider.get());
    }
}
