/*
 * Factory that builds a new CallEventTaskDependencies on every get() by pulling one instance from
 * each of its three providers. Whether those instances are shared or fresh is up to the providers,
 * not this class.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallEventTaskDependenciesProvider implements Factory<CallEventTaskDependencies> {

  private final Provider<JobExecutor> scheduler;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<CallTypeMapper> callTypeMapper;

  public CallEventTaskDependenciesProvider(
    Provider<JobExecutor> scheduler, Provider<DeferredFactory> deferredFactoryProvider,
    Provider<CallTypeMapper> callTypeMapper) {
    this.scheduler = scheduler;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.callTypeMapper = callTypeMapper;
  }

  @Override
  public CallEventTaskDependencies get() {
    // Providers are resolved in constructor parameter order: executor, deferred factory, mapper.
    return new CallEventTaskDependencies(scheduler.get(), deferredFactoryProvider.get(), callTypeMapper.get());
  }
}
