/*
 * Supplies Dagger with CallServices, built from two providers. get() reads the
 * CallEventTaskDependencies provider and then the TaskRunner provider, and constructs a new
 * CallServices from both results.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallServicesFactory implements Factory<CallServices> {
    private final ClientModule clientModule;
    private final Provider<CallEventTaskDependencies> dependenciesProvider;
    private final Provider<TaskRunner> taskRunnerProvider;

    public CallServicesFactory(ClientModule clientModule, Provider<CallEventTaskDependencies> dependenciesProvider, Provider<TaskRunner> taskRunnerProvider) {
        this.clientModule = clientModule;
        this.dependenciesProvider = dependenciesProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final CallServices get() {
        CallEventTaskDependencies dependencies = dependenciesProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        // Arguments go in the order the CallServices constructor takes them: dependencies first,
        // then the runner.
        CallServices services = new CallServices(dependencies, taskRunner);
        return Preconditions.checkNotNull(services, "Cannot return null from a non-@Nullable @Provides method");
    }
}
