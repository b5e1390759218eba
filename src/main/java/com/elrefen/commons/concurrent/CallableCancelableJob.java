/*
 * Adapts a Callable to CancelableJob: the inherited onRun calls execute, which returns
 * callable.call(). onRun then resolves the job's deferred with that value, or for a checked
 * exception it logs the failure, rejects the deferred and rethrows.
 */
package com.elrefen.commons.concurrent;

import java.util.concurrent.Callable;

import unnamed.BackgroundJobsMonitor;
import unnamed.Clock;
import unnamed.Deferred2;
import unnamed.JobMonitor;
import unnamed.JobQueueKey;
import unnamed.StatisticsDispatcher;
import unnamed.TaskRunner;

public class CallableCancelableJob<V, F> extends CancelableJob<V, F> {

  private final Callable<V> callable;

  public CallableCancelableJob(JobQueueKey jobQueueKey,
      JobConfig jobConfig, Deferred2<V, F, Void> deferred,
      Clock clock, FinishCallback finishCallback, StatisticsDispatcher statsTracker,
      JobMonitor jobMonitor, Callable<V> callable, TaskRunner mainThreadPoster,
      BackgroundJobsMonitor sectionTracer) {
    super(jobQueueKey, jobConfig, deferred, clock, finishCallback, statsTracker, jobMonitor,
        mainThreadPoster, sectionTracer);
    this.callable = callable;
  }

  /**
   * Invoked by onRun only when the job was not cancelled before it started.
   */
  @Override protected final V execute() throws Exception {
    return callable.call();
  }
}
