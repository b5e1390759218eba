/*
 * Assembles an ExecutorSet from four injected providers. Each get call asks every provider for an
 * instance and builds a new set. Whether the executors themselves are shared depends on how those
 * providers are bound, because the executor factories create a fresh executor per call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorSetProvider implements Factory<ExecutorSet> {
    private final Provider<MainThreadExecutor> mainExecutorProvider;
    private final Provider<BackgroundExecutor> backgroundExecutorProvider;
    private final Provider<SerialExecutor> serialExecutorProvider;
    private final Provider<LowPriorityExecutor> lowPriorityExecutorProvider;

    /**
     * Arguments are positional, in the order main, background, serial, then low-priority, matching
     * the ExecutorSet constructor.
     */
    public ExecutorSetProvider(Provider<MainThreadExecutor> provider, Provider<BackgroundExecutor> provider2, Provider<SerialExecutor> provider3, Provider<LowPriorityExecutor> provider4) {
        this.mainExecutorProvider = provider;
        this.backgroundExecutorProvider = provider2;
        this.serialExecutorProvider = provider3;
        this.lowPriorityExecutorProvider = provider4;
    }

    @Override
    public final ExecutorSet get() {
        Provider<MainThreadExecutor> provider = this.mainExecutorProvider;
        Provider<BackgroundExecutor> provider2 = this.backgroundExecutorProvider;
        Provider<SerialExecutor> provider3 = this.serialExecutorProvider;
        Provider<LowPriorityExecutor> provider4 = this.lowPriorityExecutorProvider;
        return new ExecutorSet(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
