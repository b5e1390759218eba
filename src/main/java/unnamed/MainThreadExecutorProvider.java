/*
 * Builds a new MainThreadExecutor on every get call. The dispatcher provider is wrapped in
 * DoubleCheck.lazy, so each executor fetches the dispatcher once, on first use, and then reuses
 * it.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainThreadExecutorProvider implements Factory<MainThreadExecutor> {
    private final Provider<JobDispatcher> jobManagerProvider;

    public MainThreadExecutorProvider(Provider<JobDispatcher> provider) {
        this.jobManagerProvider = provider;
    }

    @Override
    public final MainThreadExecutor get() {
        Provider<JobDispatcher> provider = this.jobManagerProvider;
        return new MainThreadExecutor(DoubleCheck.lazy(provider));
    }
}
