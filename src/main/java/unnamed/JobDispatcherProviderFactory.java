/*
 * Builds the JobDispatcher for the graph as a DefaultTaskRunner backed by three job queue managers
 * of increasing size. Every get() pulls each dependency from its provider, creates three job
 * managers through JobManagerFactory, wraps each in a JobQueueManager, and passes them with the
 * remaining dependencies and the unboxed flag to the runner.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class JobDispatcherProviderFactory implements Factory<JobDispatcher> {

  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<JobManagerFactory> jobManagerFactoryProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<JobFactory> jobFactoryProvider;
  private final Provider<MainThreadPoster> schedulerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;
  /**
   * Unboxed in get(), so a null Boolean from this provider ends in a NullPointerException there.
   */
  private final Provider<Boolean> booleanProvider;

  public JobDispatcherProviderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<JobManagerFactory> jobManagerFactoryProvider, Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobFactory> jobFactoryProvider, Provider<MainThreadPoster> schedulerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider,
      Provider<Boolean> booleanProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobManagerFactoryProvider = jobManagerFactoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobFactoryProvider = jobFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
    this.booleanProvider = booleanProvider;
  }

  /**
   * All dependencies are pulled before any job manager is created, so an exception from a provider
   * aborts the call with nothing built.
   */
  @Override
  public JobDispatcher get() {
    contextProvider.get();
    JobManagerFactory jobManagerFactory = jobManagerFactoryProvider.get();
    DeferredFactory deferredFactory = deferredFactoryProvider.get();
    JobFactory jobFactory = jobFactoryProvider.get();
    MainThreadPoster scheduler = schedulerProvider.get();
    TimeProvider timeProvider = timeProviderProvider.get();
    BackgroundJobsMonitor backgroundJobsMonitor = backgroundJobsMonitorProvider.get();
    // The flag is read once per call and handed to the runner as a primitive, so a later change in
    // what the provider yields does not reach a runner already built.
    boolean booleanValue = booleanProvider.get().booleanValue();
    // queues sized at one, two and six times the base size
    JobQueueManager smallQueueManager = new JobQueueManager(
        jobManagerFactory.createJobManager(JobManagerFactory.getWorkerCount()));
    JobQueueManager mediumQueueManager = new JobQueueManager(
        jobManagerFactory.createJobManager(JobManagerFactory.getWorkerCount() * 2));
    // The base size comes from the static JobManagerFactory.getWorkerCount(), not from the
    // injected factory instance; if it returns 4, the managers are created with 4, 8 and 24.
    JobQueueManager largeQueueManager = new JobQueueManager(
        jobManagerFactory.createJobManager(JobManagerFactory.getWorkerCount() * 6));
    // Small, medium and large must stay in this order to match the DefaultTaskRunner constructor.
    // Each get() builds three new queue managers; none are shared between dispatchers.
    return Preconditions.checkNotNull(
        new DefaultTaskRunner(
            smallQueueManager,
            mediumQueueManager,
            largeQueueManager,
            deferredFactory,
            jobFactory,
            scheduler,
            timeProvider,
            backgroundJobsMonitor,
            booleanValue
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
