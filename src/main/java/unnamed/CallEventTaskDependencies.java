/*
 * Immutable holder that groups the executor, deferred factory and call type mapper needed by a
 * call event task, exposed as public final fields.
 */
package unnamed;

public final class CallEventTaskDependencies {

  public final JobExecutor scheduler;

  public final DeferredFactory deferredFactory;

  public final CallTypeMapper callTypeMapper;

  public CallEventTaskDependencies(JobExecutor scheduler, DeferredFactory deferredFactory,
  CallTypeMapper callTypeMapper) {
    this.scheduler = scheduler;
    this.deferredFactory = deferredFactory;
    this.callTypeMapper = callTypeMapper;
  }
}
