/*
 * Dagger factory that builds a new CallIdleWaiter on each get, so each wait has its own promise
 * and timer state. Dependencies are fetched from the providers in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class CallIdleWaiterFactory implements Factory<CallIdleWaiter> {
    private final Provider<NativeCallMonitor> nativeCallMonitorProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<CallStateMonitor> voipCallMonitorProvider;
    private final Provider<TaskRunner> taskRunnerProvider;

    private CallIdleWaiterFactory(Provider<NativeCallMonitor> provider, Provider<DeferredFactory> provider2, Provider<CallStateMonitor> provider3, Provider<TaskRunner> provider4) {
        this.nativeCallMonitorProvider = provider;
        this.deferredFactoryProvider = provider2;
        this.voipCallMonitorProvider = provider3;
        this.taskRunnerProvider = provider4;
    }

    public static CallIdleWaiterFactory create(Provider<NativeCallMonitor> provider, Provider<DeferredFactory> provider2, Provider<CallStateMonitor> provider3, Provider<TaskRunner> provider4) {
        return new CallIdleWaiterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallIdleWaiter get() {
        // A DeferredFactory is passed rather than a deferred, so the waiter creates its promise
        // inside its own constructor.
        return new CallIdleWaiter(this.nativeCallMonitorProvider.get(), this.deferredFactoryProvider.get(), this.voipCallMonitorProvider.get(), this.taskRunnerProvider.get());
    }
}
