/*
 * Builds a new SerialExecutor on every get call. The dispatcher provider is wrapped in
 * DoubleCheck.lazy, so each executor fetches the dispatcher once, on first use.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerialExecutorProvider implements Factory<SerialExecutor> {
    private final Provider<JobDispatcher> jobManagerProvider;

    public SerialExecutorProvider(Provider<JobDispatcher> provider) {
        this.jobManagerProvider = provider;
    }

    @Override
    public final SerialExecutor get() {
        Provider<JobDispatcher> provider = this.jobManagerProvider;
        return new SerialExecutor(DoubleCheck.lazy(provider));
    }
}
