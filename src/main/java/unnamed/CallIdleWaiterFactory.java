package unnamed;

import com.elrefen.messenger.voip.core.CallStateMonitor;

/**
 * Builds a CallIdleWaiter from four sources. Each get() makes a new waiter with its own deferred,
 * so every separate wait needs its own get() call.
 */
public final class CallIdleWaiterFactory implements DependencyFactory<CallIdleWaiter> {
    private final DependencySource<NativeCallMonitor> nativeCallMonitorProvider;
    private final DependencySource<DeferredFactory> deferredFactoryProvider;
    private final DependencySource<CallStateMonitor> voipCallMonitorProvider;
    private final DependencySource<TaskRunner> taskRunnerProvider;

    private CallIdleWaiterFactory(DependencySource<NativeCallMonitor> provider, DependencySource<DeferredFactory> provider2, DependencySource<CallStateMonitor> provider3, DependencySource<TaskRunner> provider4) {
        this.nativeCallMonitorProvider = provider;
        this.deferredFactoryProvider = provider2;
        this.voipCallMonitorProvider = provider3;
        this.taskRunnerProvider = provider4;
    }

    public static CallIdleWaiterFactory create(DependencySource<NativeCallMonitor> provider, DependencySource<DeferredFactory> provider2, DependencySource<CallStateMonitor> provider3, DependencySource<TaskRunner> provider4) {
        return new CallIdleWaiterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallIdleWaiter get() {
        return new CallIdleWaiter(this.nativeCallMonitorProvider.get(), this.deferredFactoryProvider.get(), this.voipCallMonitorProvider.get(), this.taskRunnerProvider.get());
    }
}
