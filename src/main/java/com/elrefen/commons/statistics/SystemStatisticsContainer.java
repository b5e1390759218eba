/*
 * Collects usage counters: application starts, plus timed records of database, network,
 * background-job and push events, each recorded only while the subclass's shouldTrack returns
 * true. The constructor and reset both go through internalReset, which under lock replaces every
 * counter and restamps startTime. getSnapshot takes the same lock, so it reads a complete set of
 * counters from one reset period. The track methods read the fields without the lock. Subclasses
 * supply shouldTrack, getInterval and initializeAndEnable.
 */
package com.elrefen.commons.statistics;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.Clock;
import unnamed.EventStats;
import unnamed.StatisticsConfig;

public abstract class SystemStatisticsContainer {

  protected final Clock timeProvider;

  protected AtomicLong startTime;
  protected AtomicLong timesApplicationStarted;
  protected EventStats databaseAccesses;
  protected EventStats networkRequests;
  protected EventStats jobExecutions;
  protected EventStats pushNotifications;

  /**
   * Shared by internalReset and getSnapshot so a snapshot is never built from a half-replaced set
   * of counters.
   */
  protected Object lock = new Object();

  public SystemStatisticsContainer(Clock timeProvider) {
    this.timeProvider = timeProvider;

    // The lock field initializer has already run, so this can synchronize on it; the call creates
    // every counter before any track method can dereference one.
    internalReset();
  }

  protected void track(long time, EventStats eventStats) {
    if (shouldTrack()) {
      // Stores the caller-supplied time together with the wall-clock moment of recording.
      eventStats.recordEvent(time, System.currentTimeMillis());
    }
  }

  public void trackApplicationStarted() {
    if (shouldTrack()) {
      timesApplicationStarted.incrementAndGet();
    }
  }

  public void trackPushNotification(long time) {
    track(time, pushNotifications);
  }

  public void trackDatabaseAccess(long time) {
    track(time, databaseAccesses);
  }

  public void trackNetworkRequest(long time) {
    track(time, networkRequests);
  }

  public void trackBackgroundJobExecution(long time) {
    track(time, jobExecutions);
  }

  public void reset() {
    internalReset();
  }

  protected abstract void initializeAndEnable();

  protected abstract boolean shouldTrack();

  public long getStartTime() {
    return startTime.get();
  }

  public abstract long getInterval();

  public StatisticsConfig getSnapshot() {
    synchronized (lock) {
      return new StatisticsConfig(shouldTrack(), getInterval(), startTime.get(),
          databaseAccesses.snapshot(), networkRequests.snapshot(), jobExecutions.snapshot(),
          pushNotifications.snapshot(), timesApplicationStarted.get());
    }
  }

  private void internalReset() {
    synchronized (lock) {
      startTime = new AtomicLong(System.currentTimeMillis());
      databaseAccesses = new EventStats();
      networkRequests = new EventStats();
      jobExecutions = new EventStats();
      pushNotifications = new EventStats();
      timesApplicationStarted = new AtomicLong(0);
    }
  }
}
