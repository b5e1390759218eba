/*
 * Builds a BusQueue the same way as ConstructedBusQueueFactory, as a new MessengerBusQueue over
 * the provided job dispatcher and background-jobs monitor, but is obtained through the static
 * create method because its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedBusQueueFactory implements Factory<BusQueue> {

  private final AppModule module;
  private final Provider<JobDispatcher> jobDispatcherProvider;
  private final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;

  private ProvidedBusQueueFactory(AppModule module, Provider<JobDispatcher> jobDispatcherProvider,
      Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider) {
    this.module = module;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
  }

  public static ProvidedBusQueueFactory create(AppModule module, Provider<JobDispatcher> jobDispatcherProvider,
      Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider) {
    return new ProvidedBusQueueFactory(module, jobDispatcherProvider, backgroundJobsMonitorProvider);
  }

  /**
   * Each call creates a new queue; the dispatcher and then the monitor are pulled and passed
   * unchanged, and the null check cannot fail on the freshly constructed queue.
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
