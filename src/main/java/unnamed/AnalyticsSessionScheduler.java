/*
 * Starts or stops session tracking, at login or in the background, so that it matches the cache
 * policy from configSource. When the policy is enabled and tracking is off, execute copies the
 * policy's timings into sessionTimer and the scheduled task, then schedules the task. When the
 * policy is disabled while tracking is on, it disables the timer and cancels the task.
 */
package unnamed;

public final class AnalyticsSessionScheduler implements LoginTask, BackgroundTask {
  private final ApplicationStatistics sessionTimer;
  private final AlarmScheduler scheduler;
  private final SystemStatisticsScheduler task;
  private final CallLogTarget configSource;

  public AnalyticsSessionScheduler(ApplicationStatistics sessionTimer,
      AlarmScheduler scheduler, SystemStatisticsScheduler task, CallLogTarget configSource) {
    this.sessionTimer = sessionTimer;
    this.scheduler = scheduler;
    this.task = task;
    this.configSource = configSource;
  }

  @Override public final void execute() {
    CachePolicy cachePolicy = configSource.getCachePolicy();
    // Acts only on a change of state: if enabled already matches the tracking flag, neither branch
    // runs.
    if (cachePolicy.enabled && !sessionTimer.tracking.get()) {
      sessionTimer.intervalMillis = cachePolicy.maxAgeMillis;
      sessionTimer.saveDelayMillis = cachePolicy.intervalMillis;
      sessionTimer.enable();

      task.intervalMillis = cachePolicy.maxAgeMillis;
      // The first run is one maxAge after the start time, which is read after enable() has run;
      // e.g. a start of 10000 and a maxAge of 60000 give 70000.
      task.lastRunTime = sessionTimer.getStartTime() + cachePolicy.maxAgeMillis;
      scheduler.schedule(task);
    } else if (!cachePolicy.enabled && sessionTimer.tracking.get()) {
      sessionTimer.disable();
      scheduler.cancel(task);
    }
  }

  @Override public final boolean canRunInBackground() {
    return true;
  }
}
