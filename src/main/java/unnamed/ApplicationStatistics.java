/*
 * Persists and restores system statistics counters so they survive restarts within one tracking
 * interval. The first enable call restores the saved start time, the four event counters and the
 * start count, but only when the saved window is younger than the interval. It then turns tracking
 * on and records an application start. While tracking, each tracked event makes sure one delayed
 * save is queued, and that save writes everything and commits it. Disable stops tracking and calls
 * reset.
 */
package unnamed;

import dagger.Lazy;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.statistics.SystemStatisticsContainer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * System statistics container which tracks the following system stats:
 * 1. Database accesses
 * 2. Network requests sent
 * 3. Jobs executed
 * 4. Push notifications received
 */
public final class ApplicationStatistics extends SystemStatisticsContainer {
    private final EventStatsStorage storage;
    private final Lazy<TaskRunner> jobDispatcherProvider;

    /**
     * Set by the first enable call and never cleared, so a later enable skips the restore and only
     * turns tracking back on.
     */
    private AtomicBoolean initialized;
    public AtomicBoolean tracking;
    /**
     * True while a delayed save is queued, so a burst of events queues a single save.
     */
    private AtomicBoolean saveScheduled;
    public long intervalMillis;
    public long saveDelayMillis;

    public ApplicationStatistics(Clock clock,
                                 EventStatsStorage storage,
                                 Lazy<TaskRunner> jobDispatcherProvider,
                                 StatisticsDispatcher statisticsDispatcher) {
        super(clock);
        this.initialized = new AtomicBoolean(false);
        this.tracking = new AtomicBoolean(false);
        this.saveScheduled = new AtomicBoolean(false);
        // One hour; a saved start time older than this is ignored.
        this.intervalMillis = 3600000L;
        // One minute from the event that queues a save until that save runs.
        this.saveDelayMillis = 60000L;
        this.storage = storage;
        this.jobDispatcherProvider = jobDispatcherProvider;
        statisticsDispatcher.register(this);
    }

    @Override
    public boolean shouldTrack() {
        return this.tracking.get();
    }

    @Override
    public synchronized void initializeAndEnable() {
        long savedStartTime = this.storage.getLong("system_stats.start_time");
        // Example: a start time saved 30 minutes ago is restored with its counters, while one
        // saved two hours ago is skipped and the inherited values are left as they are.
        boolean expired = System.currentTimeMillis() - savedStartTime > this.intervalMillis;
        if (!expired) {
            // Restores the saved window start into the inherited start-time holder, then loads
            // each counter from its own key.
            AtomicLong startTimeHolder = this.startTime;
            long loadedStartTime = savedStartTime;

            long restoredStartTime;
            restoredStartTime = loadedStartTime;

            startTimeHolder.set(restoredStartTime);

            this.databaseAccesses = this.storage.loadStats("system_stats.database_accesses");
            this.networkRequests = this.storage.loadStats("system_stats.network_requests");
            this.jobExecutions = this.storage.loadStats("system_stats.job_executions");
            this.pushNotifications = this.storage.loadStats("system_stats.push_notifications");
            this.timesApplicationStarted.set(this.storage.getLong("system_stats.times_application_started"));
        }

        // Tracking turns on whether or not old values were restored.
        this.tracking.set(true);
        this.trackApplicationStarted();
    }

    @Override
    public long getInterval() {
        return this.intervalMillis;
    }

    @Override
    public void track(long eventTime, EventStats timeTaken) {
        super.track(eventTime, timeTaken);

        if (this.shouldTrack()) {
            AtomicBoolean saveFlag = this.saveScheduled;

            // getAndSet lets only the event that finds the flag false queue a save; events that
            // follow are covered by that pending save.
            if (!saveFlag.getAndSet(true)) {
                this.jobDispatcherProvider.get().postRunnableLegacy(new Runnable() {
                    public final void run() {
                        runScheduledSave();
                    }
                }, JobConfig.PERSIST.delayed(this.saveDelayMillis));
            }
        }

    }

    private void runScheduledSave() {
        // Cleared before writing so events that arrive during the save can queue the next one.
        this.saveScheduled.set(false);
        this.save();
    }

    public final void enable() {
        if (this.initialized.compareAndSet(false, true)) {
            this.initializeAndEnable();
        } else {
            this.tracking.set(true);
        }
    }

    public final void disable() {
        // Only a change from true to false resets, so repeated disable calls do nothing more.
        if (this.tracking.compareAndSet(true, false)) {
            this.reset();
        }
    }

    /**
     * Synchronized with initializeAndEnable so a save cannot interleave with a restore.
     */
    private synchronized void save() {
        this.storage.saveStats("system_stats.database_accesses", this.databaseAccesses);
        this.storage.saveStats("system_stats.network_requests", this.networkRequests);
        this.storage.saveStats("system_stats.job_executions", this.jobExecutions);
        this.storage.saveStats("system_stats.push_notifications", this.pushNotifications);
        this.storage.putLong("system_stats.start_time", this.startTime.get());
        this.storage.putLong("system_stats.times_application_started", this.timesApplicationStarted.get());
        EventStatsStorage storage = this.storage;
        // The values written above through the storage's editor are committed here, and the editor
        // reference is cleared afterwards.
        storage.editor.commit();
        storage.editor = null;
    }
}
