/*
 * Dagger factory that builds a new RecoveryUrlJob on every get, passing the job executor, the
 * deferred factory and the dependencies bundle, in that order, to the job's constructor. Each call
 * yields a separate job, while whether the executor, factory or dependencies are shared depends on
 * their own providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoveryUrlJobFactory implements Factory<RecoveryUrlJob> {
  private final Provider<JobExecutor> contextProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<RecoveryUrlDependencies> dependenciesProvider;

  public RecoveryUrlJobFactory(Provider<JobExecutor> contextProvider, Provider<DeferredFactory> deferredFactoryProvider,
      Provider<RecoveryUrlDependencies> dependenciesProvider) {
    this.contextProvider = contextProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final RecoveryUrlJob get() {
    RecoveryUrlJob recoveryUrlJob = new RecoveryUrlJob(contextProvider.get(), deferredFactoryProvider.get(),
        dependenciesProvider.get());
    return recoveryUrlJob;
  }
}
