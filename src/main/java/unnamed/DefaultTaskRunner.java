/*
 * Runs app work on three job queues chosen by each config's pool, on plain threads, or on the main
 * thread, and hands back deferreds that callers observe as promises. A post creates a deferred,
 * has JobFactory wrap the task in a cancelable job, records the job in pendingJobs under that
 * deferred, and adds it to the matching queue. The callback given to each job removes that entry,
 * and cancel looks jobs up there. The running flag gates every post. shutdown stops the queues,
 * waits for their workers, then interrupts runInThread threads and cancels named jobs; start
 * reopens the queues.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.elrefen.commons.concurrent.CancelableJob;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The runner for app tasks.
 */
public final class DefaultTaskRunner implements JobDispatcher {

	private final DeferredFactory deferredFactory;
	private JobQueueManager computingManager;
	private JobQueueManager diskManager;
	private JobQueueManager networkManager;
	private final JobFactory jobFactory;
	private final MainThreadPoster mainPoster;
	private final Clock timeProvider;
	private final BackgroundJobsMonitor jobStats;
	/**
	 * When true, a failure in runInThread is also rethrown on the main thread, besides rejecting
	 * the deferred.
	 */
	private final boolean keepUnfinished;
	/**
	 * Look up all pending background jobs for the given promise.
	 */
	private Map<Promise, WeakReference<CancelableJob>> pendingJobs = new ConcurrentHashMap<>();

	/**
	 * Threads started by runInThread; shutdown interrupts each one until it stops and then empties
	 * the set.
	 */
	private final WeakReferenceSet<Thread> threadRegistry = new WeakReferenceSet<>();

	private final WeakReferenceSet<Cancelable> namedJobs = new WeakReferenceSet<>();

	/**
	 * Starts true, so posting works before start(); shutdown sets it false and start sets it back.
	 */
	private final AtomicBoolean running = new AtomicBoolean(true);

	public DefaultTaskRunner(final JobQueueManager computingManager, final JobQueueManager diskManager,
			final JobQueueManager networkManager, final DeferredFactory deferredFactory, final JobFactory jobFactory,
			final MainThreadPoster mainPoster, final Clock timeProvider, final BackgroundJobsMonitor jobStats,
			final boolean keepUnfinished) {
		this.deferredFactory = deferredFactory;
		this.computingManager = computingManager;
		this.diskManager = diskManager;
		this.networkManager = networkManager;
		this.jobFactory = jobFactory;
		this.mainPoster = mainPoster;
		this.timeProvider = timeProvider;
		this.jobStats = jobStats;
		this.keepUnfinished = keepUnfinished;
	}

	@Override
	public Cancelable createNamedJob(final String tag) {
		final NamedJob job = new NamedJob(tag);
		namedJobs.add(job);
		return job;
	}

	@Override
	public TaskHandle startThread(final Runnable task) {
		final Thread taskThread = new Thread(task);
		// Daemon, so this thread does not keep the JVM alive; it is not registered, so shutdown
		// does not interrupt it.
		taskThread.setDaemon(true);
		taskThread.start();
		return new ThreadJobHandle(taskThread);
	}

	@Override
	@Deprecated
	public <V> Promise<V, Throwable, Void> postCallableLegacy(final Callable<V> callable, final JobConfig config) {
		return postCallable(config, callable);
	}

	@Override
	@Deprecated
	public Promise<Void, Throwable, Void> postRunnableLegacy(final Runnable task, final JobConfig config) {
		return postRunnable(config, task);
	}

	@Override
	public <V> Promise<V, Throwable, Void> postCallable(final JobConfig config, final Callable<V> callable) {
		Deferred2<V, Throwable, Void> deferred = deferredFactory.createDeferred();
		// After shutdown the deferred is returned unsettled and nothing is queued.
		if (!running.get()) {
			return deferred;
		}

		// The lambda removes this deferred's pendingJobs entry when the job calls it; this runner
		// is passed as the job's TaskRunner.
		CancelableJob<V, Throwable> job = jobFactory.createCallableJob(
				callable,
				config,
				deferred,
				d -> removePending(d),
				this);

		scheduleJob(job, deferred, config);
		return deferred;
	}

	@Override
	public Promise<Void, Throwable, Void> postRunnable(final JobConfig config, final Runnable task) {
		Deferred2<Void, Throwable, Void> d = deferredFactory.createDeferred();
		if (!running.get()) {
			return d;
		}

		CancelableJob<Void, Throwable> job = jobFactory.createRunnableJob(task, config, d, a -> removePending(a), this);
		scheduleJob(job, d, config);
		return d;
	}

	private <V, F> void scheduleJob(final CancelableJob<V, F> job, final Promise promise,
			final JobConfig config) {
		// Checked again because shutdown can clear the flag between the caller's check and this
		// point.
		if (!running.get()) {
			return;
		}
		// Registered before dispatch so cancel can reach the job from the moment it is queued.
		pendingJobs.put(promise, new WeakReference<>(job));

		// Any pool other than COMPUTING or DISK falls through to the network queue.
		switch (config.pool) {
			case COMPUTING:
				dispatchJob(computingManager, job);
				break;
			case DISK:
				dispatchJob(diskManager, job);
				break;
			default:
				dispatchJob(networkManager, job);
		}
	}

	@Override
	public void cancel(final Promise promise) {
		// Does nothing when the promise has no entry or its job has already been collected.
		final WeakReference<CancelableJob> pendingJobRef = pendingJobs.get(promise);
		if (pendingJobRef != null) {
			final CancelableJob job = pendingJobRef.get();
			if (job != null) {
				// The flag is set whether or not a thread is running; the interrupt reaches only a
				// thread recorded in runningThread.
				job.cancelled = true;
				// The thread reference is read and interrupted while holding the job's threadLock,
				// so both steps happen together relative to other code locking on that object.
				synchronized (job.threadLock) {
					if (job.runningThread != null) {
						final Thread thread = (Thread) job.runningThread.get();
						if (thread != null) {
							thread.interrupt();
						}
					}
				}
			}
		}
	}

	@Override
	public Deferred2<Void, Throwable, Void> runInThread(final Runnable runnable) {
		Deferred2<Void, Throwable, Void> deferred = deferredFactory.createDeferred();
		if (!running.get()) {
			return deferred;
		}

		// Registered before start so shutdown can interrupt it; startJob here is paired with
		// finishJob in runAndSettle's finally block.
		Thread thread = new Thread(() -> runAndSettle(runnable, deferred));
		threadRegistry.add(thread);
		jobStats.startJob();
		thread.start();
		return deferred;
	}

	private void runAndSettle(final Runnable runnable, final Deferred2<Void, Throwable, Void> deferred) {
		try {
			runnable.run();
			deferred.resolve(null);
		} catch (RuntimeException | java.lang.Error e) {
			if (keepUnfinished) {
				// With keepUnfinished the throwable is rethrown inside a main-thread task, so it
				// is raised from the main thread as well.
				post(() -> {
					rethrow(e);
				});
			}
			// The deferred is rejected in both cases, after any main-thread post has been queued.
			deferred.reject(e);
		} finally {
			jobStats.finishJob();
		}
	}

	/**
	 * Only a RuntimeException or an Error arrives here from runAndSettle, so one of the two
	 * branches throws.
	 */
	private static void rethrow(final Throwable e) {
		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		} else if (e instanceof Error) {
			throw (Error) e;
		}
	}

	@Override
	public void post(final Runnable task) {
		mainPoster.post(task);
	}

	@Override
	public void runOrPost(final Runnable task) {
		// On the main looper the task runs inline and synchronously; from any other thread it is
		// queued.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			task.run();
		} else {
			post(task);
		}
	}

	@Override
	public boolean shutdown() {
		// Cleared first so posts made during shutdown are refused instead of reaching queues that
		// are being stopped.
		running.set(false);
		JobQueueManager[] managers = {computingManager, diskManager, networkManager};

		for (JobQueueManager manager : managers) {
			// Each manager is stopped before the threads are awaited, and cleared after the wait.
			manager.stop();
		}
		List<ThreadGroup> groups = new ArrayList<>();
		for (JobQueueManager manager : managers) {
			groups.add(manager.getThreadGroup());
		}
		// Waits about six seconds at most; the result tells whether every JobManager thread
		// finished in time.
		boolean successfulShutdown = awaitJobThreads(groups);
		for (JobQueueManager manager : managers) {
			manager.clear();
		}
		pendingJobs.clear();
		// Blocks until every runInThread thread has exited, with no time limit.
		interruptThreads();
		Stream.of(namedJobs).forEach(Cancelable::cancel);
		return successfulShutdown;
	}

	private static boolean awaitJobThreads(final List<ThreadGroup> groups) {
		final List<Thread> threads = new ArrayList<>();
		for (ThreadGroup group : groups) {
			// activeCount is an estimate and enumerate drops threads that do not fit, so three
			// times the count is reserved; with 4 active threads the array has 12 slots, and
			// unused slots stay null, hence the null check below.
			final Thread[] allThreads = new Thread[group.activeCount() * 3];
			group.enumerate(allThreads);
			threads.addAll(Arrays.asList(allThreads));
		}

		// nanoTime is monotonic, unlike wall-clock time; dividing by 1,000,000 gives milliseconds
		// for the 6000 ms limit.
		final long millis = System.nanoTime() / 1000000;
		boolean waiting = true;
		// Each pass interrupts every live thread whose name starts with JobManager_; the loop ends
		// after a pass that finds none, or once 6000 ms have passed.
		while (waiting && (System.nanoTime() / 1000000) - millis <= 6000L) {
			waiting = false;
			// Wait until all threads are terminated or reach the timeout.
			for (Thread thread : threads) {
				if (thread != null && thread.isAlive() && thread.getName() != null
						&& thread.getName().startsWith("JobManager_")) {
					waiting = true;
					thread.interrupt();
				}
			}
		}
		// true only if the last pass found no such thread alive.
		return !waiting;
	}

	@Override
	public void start() {
		computingManager.start();
		diskManager.start();
		networkManager.start();
		// Set last, so after a shutdown new posts are refused until all three queues have started.
		running.set(true);
	}

	private void interruptThreads() {

		for (Thread thread : threadRegistry) {
			while (thread.isAlive()) {
				thread.interrupt();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored, the thread is interrupted again until it stops
				}
			}
		}
		threadRegistry.clear();
	}

	private void dispatchJob(final JobManager manager, final CancelableJob job) {
		jobStats.onJobQueued(job.getDelayInMs());
		// From the main thread the job is added through addJobInBackground; other threads call
		// addJob directly.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			manager.addJobInBackground(job);
		} else {
			manager.addJob(job);
		}
	}

	private void removePending(final Deferred2 job) {
		// Keyed by the deferred, the same object scheduleJob stored as the promise key.
		pendingJobs.remove(job);
	}
}
