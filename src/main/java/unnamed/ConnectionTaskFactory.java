/*
 * Supplies Dagger with a ConnectionTask built from four providers: a job executor, a call config
 * accessor, a scheduled executor and a network quality filter. Because the constructor is private,
 * the factory is built only through the static create(). Each get() reads every provider once and
 * passes the results to a new ConnectionTask. Two get() calls therefore give two tasks, and
 * whether those tasks share an executor or a filter depends on how the providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ScheduledExecutorService;

public final class ConnectionTaskFactory implements Factory<ConnectionTask> {
    private final Provider<JobExecutor> jobExecutorProvider;
    private final Provider<CallConfigAccessor> configProvider;
    private final Provider<ScheduledExecutorService> executorServiceProvider;
    private final Provider<NetworkQualityFilter> monitorProvider;


    private ConnectionTaskFactory(Provider<JobExecutor> jobExecutorProvider,
                                  Provider<CallConfigAccessor> configProvider,
                                  Provider<ScheduledExecutorService> executorServiceProvider,
                                  Provider<NetworkQualityFilter> monitorProvider) {
        this.jobExecutorProvider = jobExecutorProvider;
        this.configProvider = configProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.monitorProvider = monitorProvider;
    }

    public static ConnectionTaskFactory create(Provider<JobExecutor> jobExecutorProvider,
                                               Provider<CallConfigAccessor> configProvider,
                                               Provider<ScheduledExecutorService> executorServiceProvider,
                                               Provider<NetworkQualityFilter> monitorProvider) {
        return new ConnectionTaskFactory(jobExecutorProvider, configProvider,
                executorServiceProvider, monitorProvider);
    }

    @Override
    public final ConnectionTask get() {
        // The provider values are read in field order and passed to ConnectionTask in that same
        // order. The order matters because the constructor's parameter types are distinct but easy
        // to mix up when editing.
        JobExecutor executor = jobExecutorProvider.get();
        CallConfigAccessor config = configProvider.get();
        ScheduledExecutorService executorService = executorServiceProvider.get();
        // This filter becomes both the task's monitor and the one placed in every session the task
        // maps.
        NetworkQualityFilter filter = monitorProvider.get();
        return new ConnectionTask(executor, config, executorService, filter);
    }
}
