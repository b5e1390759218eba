package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.util.concurrent.Callable;

/**
 * Runs work on background job queues, on plain threads, or on the main thread.
 */
public interface TaskRunner {

	/**
	 * Returns a cancelable handle labelled with tag.
	 */
	Cancelable createNamedJob(String tag);

	/**
	 * Stops accepting work and tears down queued and running jobs. Returns whether the job threads
	 * stopped in time.
	 */
	boolean shutdown();

	/**
	 * Starts the queues and accepts work again, including after shutdown().
	 */
	void start();

	/**
	 * Cancels the job behind a promise returned by a post method. Unknown or finished promises are
	 * ignored.
	 */
	void cancel(Promise promise);

	/**
	 * Execute task and return a promise for being notified when the task has been executed.
	 *
	 * @param config
	 *            configuration of the job
	 * @param task
	 *            task to be run
	 * @return Promise interface, you can add either done or fail callback and wait for the result.
	 */
	Promise<Void, Throwable, Void> postRunnable(JobConfig config, Runnable task);

	/**
	 * Execute task and return a promise for being notified when the task has been executed.
	 *
	 * @param config
	 *            configuration of the job
	 * @param callable
	 *            task to be run
	 * @return Promise interface, you can add either done or fail callback and wait for the result.
	 */
	<V> Promise<V, Throwable, Void> postCallable(JobConfig config, Callable<V> callable);

	/**
	 * Execute task and return a promise for being notified when the task has been executed.
	 *
	 * @param task
	 *            task to be run
	 * @param config
	 *            configuration of the job
	 * @return Promise interface, you can add either done or fail callback and wait for the result.
	 */
	@Deprecated
	Promise<Void, Throwable, Void> postRunnableLegacy(Runnable task, JobConfig config);

	/**
	 * Execute task and return a promise for being notified when the task has been executed.
	 *
	 * @param callable
	 *            task to be run
	 * @param config
	 *            configuration of the job
	 * @return Promise interface, you can add either done or fail callback and wait for the result.
	 */
	@Deprecated
	<V> Promise<V, Throwable, Void> postCallableLegacy(Callable<V> callable, JobConfig config);

	/**
	 * Runs on a new thread rather than a queue; the deferred settles when the runnable ends.
	 */
	Deferred2<Void, Throwable, Void> runInThread(Runnable runnable);

	/**
	 * Always queues the task, even when called on the main thread.
	 */
	void post(Runnable runnable);

	/**
	 * Runs the task right away when called on the main thread, otherwise posts it to the main thread.
	 *
	 * @param runnable
	 *            Task to be run
	 */
	void runOrPost(Runnable runnable);

	/**
	 * Starts the task on its own thread and returns a handle to that thread.
	 */
	TaskHandle startThread(Runnable task);
}
