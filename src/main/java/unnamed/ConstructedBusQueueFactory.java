/*
 * Builds a BusQueue as a new MessengerBusQueue fed by the job dispatcher and background-jobs
 * monitor from its providers, and is built through a public constructor rather than a static
 * create method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConstructedBusQueueFactory implements Factory<BusQueue> {

  private final AppModule module;
  private final Provider<JobDispatcher> jobDispatcherProvider;
  private final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;

  public ConstructedBusQueueFactory(AppModule module, Provider<JobDispatcher> jobDispatcherProvider,
      Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider) {
    this.module = module;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
  }

  /**
   * Both dependencies are pulled on every call, so whether queues share a dispatcher depends on
   * how those providers are scoped.
   */
  @Override
  public BusQueue get() {
    JobDispatcher jobDispatcher = jobDispatcherProvider.get();
    BackgroundJobsMonitor backgroundJobsMonitor = backgroundJobsMonitorProvider.get();
    return Preconditions.checkNotNull(
        new MessengerBusQueue(jobDispatcher, backgroundJobsMonitor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
