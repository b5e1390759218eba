/*
 * Supplies the JobExecutor type with a JobExecutorImpl built from the current JobConfigHolder and
 * TaskRunner; each get() constructs a fresh executor, so two injection sites receive separate
 * objects unless the graph caches this binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobExecutorProvider implements Factory<JobExecutor> {
  private final LegacyAndroidModule module;

  private final Provider<JobConfigHolder> configHolderProvider;

  private final Provider<TaskRunner> taskRunnerProvider;

  private JobExecutorProvider(LegacyAndroidModule module, Provider<JobConfigHolder> configHolderProvider, Provider<TaskRunner> taskRunnerProvider) {
    this.module = module;
    this.configHolderProvider = configHolderProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  /**
   * Only way to build this factory; the constructor is private.
   */
  public static JobExecutorProvider create(LegacyAndroidModule module, Provider<JobConfigHolder> configHolderProvider, Provider<TaskRunner> taskRunnerProvider) {
    return new JobExecutorProvider(module, configHolderProvider, taskRunnerProvider);
  }

  @Override
  public final JobExecutor get() {
    // The config holder is resolved before the task runner, matching the JobExecutorImpl argument
    // order.
    JobConfigHolder configHolder = configHolderProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    return Preconditions.checkNotNull(new JobExecutorImpl(configHolder, taskRunner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
