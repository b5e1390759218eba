/*
 * Runs one queued unit of work and reports its outcome. onRun names the worker thread, skips work
 * cancelled before it began, calls the subclass's execute, then resolves or rejects the deferred
 * and updates stats and the section tracer. The finish callback is notified on both the cancelled
 * path and the executed path. Other threads see runningThread, guarded by threadLock, and the
 * volatile cancelled flag.
 */
package com.elrefen.commons.concurrent;

import android.os.StrictMode;

import com.elrefen.commons.log.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BackgroundJobsMonitor;
import unnamed.Clock;
import unnamed.Deferred2;
import unnamed.JobMonitor;
import unnamed.JobQueueKey;
import unnamed.QueueJob;
import unnamed.RetryPolicy;
import unnamed.StatisticsDispatcher;
import unnamed.TaskRunner;

public abstract class CancelableJob<V, F> extends QueueJob {
  /** @Nullable */
  public WeakReference<Thread> runningThread;
  public final Object threadLock = new Object();
  /**
   * Volatile so a flag set from another thread is seen by onRun's check before execution; this
   * class does not read it again after that check.
   */
  public volatile boolean cancelled = false;
  /**
   * Static, so ids rise across all jobs of every subclass, and an id is taken per onRun call, not
   * per construction.
   */
  private static final AtomicInteger jobCounter = new AtomicInteger(0);
  private final Clock timeProvider;
  private final JobConfig config;
  private final Deferred2<V, F, Void> resultCallback;
  private final FinishCallback finishCallback;
  private final StatisticsDispatcher statsTracker;
  private final JobMonitor jobMonitor;
  private final TaskRunner mainThreadPoster;
  private final BackgroundJobsMonitor sectionTracer;

  public interface FinishCallback {
    void onFinished(final Deferred2<?, ?, ?> deferred);
  }

  CancelableJob(JobQueueKey jobQueueKey,
      JobConfig jobConfig, Deferred2<V, F, Void> deferred,
      Clock clock, FinishCallback finishCallback, StatisticsDispatcher statsTracker,
      JobMonitor jobMonitor, TaskRunner mainThreadPoster,
      BackgroundJobsMonitor sectionTracer) {
    super(jobQueueKey);
    this.timeProvider = clock;
    this.config = jobConfig;
    this.resultCallback = deferred;
    this.finishCallback = finishCallback;
    this.statsTracker = statsTracker;
    this.jobMonitor = jobMonitor;
    this.mainThreadPoster = mainThreadPoster;
    this.sectionTracer = sectionTracer;
  }

  @Override public final void onRun() throws Throwable {
    final int jobId = jobCounter.incrementAndGet();
    // For example, the third job run on a NETWORK config gets the thread name
    // JobManager_NETWORK_3.
    final String jobName =
        "JobManager_" + config.pool + "_" + jobId;
    Thread.currentThread().setName(jobName);

    //if canceled before scheduled, do not execute
    if (cancelled) {
      // On this path the deferred is neither resolved nor rejected; only the finish callback runs,
      // and stats and the tracer are skipped.
      finishCallback.onFinished(resultCallback);
      return;
    }

    sectionTracer.onJobStarted(config.delay);

    synchronized (threadLock) {
      runningThread = new WeakReference<>(Thread.currentThread());
    }

    long startTime = System.currentTimeMillis();
    config.isNetworkPool();

    try {
      V result = execute();

      // Resolve is skipped when the deferred is already settled.
      if (resultCallback.isPending()) {
        resultCallback.resolve(result);
      }
    } catch (RuntimeException | Error e) {
      if (config.postErrors) {
        // With postErrors, the unchecked failure is rethrown later through the main-thread poster
        // rather than here; the deferred is not rejected and onRun returns normally.
        mainThreadPoster.post(() -> {
          rethrowUnchecked(e);
        });
      } else {
        logAndRethrow(e);
      }
    } catch (Exception e) {
      logAndRethrow(e);
    } finally {
      // Only non-network pools reset this thread's StrictMode policy to LAX.
      if (!config.isNetworkPool()) {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
      }
      statsTracker.trackBackgroundJobExecution(startTime);
      // Runs after resolve or reject, so the callback sees a settled deferred except when the
      // error was posted.
      finishCallback.onFinished(resultCallback);

      synchronized (threadLock) {
        runningThread = null;
      }

      sectionTracer.onJobFinished(config.delay);
    }
  }

  private void logAndRethrow(Throwable e) throws Throwable {
    Logger.e("CancelableJob", "Background execution failed due to ", e);
    reportFailure(e);
    // Rethrown after the deferred is rejected, so onRun's caller also sees the failure.
    throw e;
  }

  /**
   * Only called with a RuntimeException or Error; any other type would return without throwing.
   */
  private static void rethrowUnchecked(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }

    if (t instanceof Error) {
      throw (Error) t;
    }
  }

  @Override public final void onCancel() {
    // Cancelling from the queue only notifies the finish callback and leaves the deferred
    // unsettled.
    finishCallback.onFinished(resultCallback);
  }

  @Override public final RetryPolicy getRetryPolicy() {
    return RetryPolicy.NO_RETRY;
  }

  protected abstract V execute() throws Exception;

  private void reportFailure(Throwable failure) {
    // Unchecked cast: F is erased, so nothing is checked here, and a mismatched F surfaces only
    // where a rejection handler uses the value.
    resultCallback.reject((F)failure);
  }
}
