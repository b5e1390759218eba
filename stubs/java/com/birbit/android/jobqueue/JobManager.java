// Stand-in for android-priority-jobqueue's JobManager (served as an AAR only): runs added jobs on
// its worker threads, higher priority first and in the order added otherwise, after each job's
// delay; a failed job runs again while its retry constraint allows, up to its retry limit, and is
// cancelled after that. Jobs are kept in memory only.
package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.config.Configuration;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicInteger;

public class JobManager {

    private static final AtomicInteger THREAD_COUNTER = new AtomicInteger();

    private final Configuration configuration;
    private final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    private final java.util.concurrent.ScheduledExecutorService delays;
    private final AtomicLong sequence = new AtomicLong();
    private final Object runningLock = new Object();
    private volatile boolean running = true;

    public JobManager(Configuration configuration) {
        this.configuration = configuration;
        ThreadFactory factory = configuration.getThreadFactory();
        if (factory == null) {
            factory = runnable -> {
                Thread thread = new Thread(runnable, "job-queue-worker-" + THREAD_COUNTER.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            };
        }
        int workers = Math.max(1, configuration.getMaxConsumerCount());
        executor = new ThreadPoolExecutor(workers, workers, Math.max(1, configuration.getConsumerKeepAlive()),
                TimeUnit.SECONDS, queue, factory);
        executor.allowCoreThreadTimeOut(configuration.getMinConsumerCount() < workers);
        delays = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "job-queue-delays-" + THREAD_COUNTER.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Adds a job; it runs on a worker thread. */
    public void addJob(Job job) {
        job.onAdded();
        schedule(job, job.getDelayInMs());
    }

    /** Adds a job without waiting for it to be queued. */
    public void addJobInBackground(Job job) {
        delays.execute(() -> addJob(job));
    }

    /** Workers take jobs again. */
    public void start() {
        synchronized (runningLock) {
            running = true;
            runningLock.notifyAll();
        }
    }

    /** Workers take no new jobs until start(); running jobs finish. */
    public void stop() {
        running = false;
    }

    /** Drops every job that has not started yet. */
    public void clear() {
        queue.clear();
    }

    public int count() {
        return queue.size();
    }

    private void schedule(Job job, long delayMs) {
        QueuedJob queued = new QueuedJob(job, sequence.incrementAndGet());
        if (delayMs > 0) {
            delays.schedule(() -> executor.execute(queued), delayMs, TimeUnit.MILLISECONDS);
        } else {
            executor.execute(queued);
        }
    }

    private void awaitRunning() throws InterruptedException {
        synchronized (runningLock) {
            while (!running) {
                runningLock.wait();
            }
        }
    }

    private void run(Job job) {
        if (job.cancelled) {
            return;
        }
        job.currentRunCount++;
        try {
            job.onRun();
        } catch (Throwable t) {
            int limit = job.getRetryLimit();
            if (job.currentRunCount >= limit) {
                job.cancelled = true;
                job.onCancel(CancelReason.REACHED_RETRY_LIMIT, t);
                return;
            }
            RetryConstraint constraint = job.shouldReRunOnThrowable(t, job.currentRunCount, limit);
            if (constraint != null && constraint.shouldRetry()) {
                schedule(job, constraint.getNewDelayInMs());
            } else {
                job.cancelled = true;
                job.onCancel(CancelReason.CANCELLED_VIA_SHOULD_RE_RUN, t);
            }
        }
    }

    /** A queued job, ordered by priority (higher first) and then by the order it was added. */
    private final class QueuedJob implements Runnable, Comparable<QueuedJob> {
        final Job job;
        final long order;

        QueuedJob(Job job, long order) {
            this.job = job;
            this.order = order;
        }

        @Override
        public void run() {
            try {
                awaitRunning();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            JobManager.this.run(job);
        }

        @Override
        public int compareTo(QueuedJob other) {
            if (job.getPriority() != other.job.getPriority()) {
                return Integer.compare(other.job.getPriority(), job.getPriority());
            }
            return Long.compare(order, other.order);
        }
    }
}
