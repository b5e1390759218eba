/*
 * Builds a new BackgroundExecutor on every get call. The dispatcher provider is wrapped in
 * DoubleCheck.lazy, so each executor fetches the dispatcher once, on first use, and then reuses
 * it.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackgroundExecutorProvider implements Factory<BackgroundExecutor> {
    private final Provider<JobDispatcher> jobManagerProvider;

    public BackgroundExecutorProvider(Provider<JobDispatcher> provider) {
        this.jobManagerProvider = provider;
    }

    @Override
    public final BackgroundExecutor get() {
        Provider<JobDispatcher> provider = this.jobManagerProvider;
        return new BackgroundExecutor(DoubleCheck.lazy(provider));
    }
}
