/*
 * Builds a new LowPriorityExecutor on every get call. The dispatcher provider is wrapped in
 * DoubleCheck.lazy, so each executor fetches the dispatcher once, on first use, and then reuses
 * it.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LowPriorityExecutorProvider implements Factory<LowPriorityExecutor> {
    private final Provider<JobDispatcher> jobManagerProvider;

    public LowPriorityExecutorProvider(Provider<JobDispatcher> provider) {
        this.jobManagerProvider = provider;
    }

    @Override
    public final LowPriorityExecutor get() {
        Provider<JobDispatcher> provider = this.jobManagerProvider;
        return new LowPriorityExecutor(DoubleCheck.lazy(provider));
    }
}
