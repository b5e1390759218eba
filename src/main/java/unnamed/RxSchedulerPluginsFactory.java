/*
 * Dagger factory that builds a new RxSchedulerPlugins on every get, resolving the executor
 * provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RxSchedulerPluginsFactory implements Factory<RxSchedulerPlugins>
{
    private final Provider<ExecutorProvider> executorProviderSource;

    private RxSchedulerPluginsFactory(final Provider<ExecutorProvider> executorProviderSource) {
        this.executorProviderSource = executorProviderSource;
    }

    public static final RxSchedulerPluginsFactory create(final Provider<ExecutorProvider> executorProviderSource) {
        return new RxSchedulerPluginsFactory(executorProviderSource);
    }

    @Override
    public final RxSchedulerPlugins get() {
        final Provider<ExecutorProvider> executorProviderSource = this.executorProviderSource;
        // Nothing is cached, so each call returns a separate instance bound to whatever executor
        // provider the source supplies then.
        return new RxSchedulerPlugins(executorProviderSource.get());
    }
}
