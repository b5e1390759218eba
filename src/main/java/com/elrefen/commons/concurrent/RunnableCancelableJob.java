/*
 * Adapts a Runnable to CancelableJob with a Void result: execute runs the runnable and returns
 * null. On success the inherited onRun resolves the deferred with null, and on failure it applies
 * the same error handling as any CancelableJob.
 */
package com.elrefen.commons.concurrent;

import unnamed.BackgroundJobsMonitor;
import unnamed.Clock;
import unnamed.Deferred2;
import unnamed.JobMonitor;
import unnamed.JobQueueKey;
import unnamed.StatisticsDispatcher;
import unnamed.TaskRunner;

public class RunnableCancelableJob<F> extends CancelableJob<Void, F> {

  private final Runnable runnable;

  public RunnableCancelableJob(JobQueueKey jobQueueKey,
      JobConfig jobConfig, Deferred2<Void, F, Void> deferred,
      Clock clock, FinishCallback finishCallback, StatisticsDispatcher statsTracker,
      JobMonitor jobMonitor, Runnable runnable, TaskRunner mainThreadPoster,
      BackgroundJobsMonitor sectionTracer) {
    super(jobQueueKey, jobConfig, deferred, clock, finishCallback, statsTracker, jobMonitor,
        mainThreadPoster, sectionTracer);
    this.runnable = runnable;
  }

  /**
   * Only unchecked exceptions can leave here, unlike the Callable variant.
   */
  @Override protected final Void execute() {
    runnable.run();
    return null;
  }
}
