/*
 * Delivers bus events on a dedicated background thread through a fair queue of 120 slots, falling
 * back to background jobs when the queue is full. The constructor subscribes the instance to
 * itself and starts run() through the task runner. onItemUpdated enqueues, and the worker takes
 * events one at a time and hands them to the base class's delivery. A static map keeps buses by
 * tag and is shared by all instances.
 */
package unnamed;

import android.os.Process;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class MessengerBusQueue extends MessageBusBase implements BusQueue, Runnable {

	private static final Map<String, JobEventListener> registry = new HashMap<>();
	private final BlockingQueue<Object> queue = new ArrayBlockingQueue<>(120, true);
	private final TaskRunner taskRunner;
	private final BackgroundJobsMonitor jobStats;
	private volatile boolean running = true;

	@Deprecated
	public static JobEventListener getBus(final String tag) {
		return registry.get(tag);
	}

	public static void registerBus(final String tag, final JobEventListener bus) {
		registry.put(tag, bus);
	}

	public MessengerBusQueue(final TaskRunner taskRunner, final BackgroundJobsMonitor jobStats) {
		super(ThreadMode.DEFAULT);
		// Called before the fields are set; the override only uses the base class and the logger.
		onItemAdded(this);
		this.taskRunner = taskRunner;
		this.jobStats = jobStats;
		taskRunner.startThread(this);
	}

	@Override
	public void onItemAdded(final Object subscriber) {
		try {
			super.onItemAdded(subscriber);
		} catch (IllegalArgumentException iae) {
			Logger.w("MessengerBusQueue", "register in bus did not succeed", iae);
		}
	}

	@Override
	public void onItemRemoved(final Object subscriber) {
		try {
			super.onItemRemoved(subscriber);
		} catch (IllegalArgumentException iae) {
			Logger.w("MessengerBusQueue", "unregister from bus did not succeed", iae);
		}
	}

	@Override
	public void reset() {
		queue.clear();
	}

	@Override
	public void onItemUpdated(final Object event) {
		try {
			jobStats.onJobQueued(0L);
			// add, unlike offer, throws IllegalStateException when all 120 slots are taken, and
			// that selects the fallback.
			queue.add(event);
		} catch (IllegalStateException ise) {
			// the queue is full, deliver the event through a background job instead
			onItemSelected(event);
		}
	}

	@Override
	public void run() {
		// Lowers the worker's priority so event delivery yields to foreground threads.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		try {
			while (running && !Thread.interrupted()) {
				// Blocks while the queue is empty; an interrupt during the wait ends the loop
				// through the catch below.
				final Object event = queue.take();
				jobStats.onJobStarted(0L);
				// The base method is called directly, because this class's override would put the
				// event back on the queue.
				super.onItemUpdated(event);
				jobStats.onJobFinished(0L);
			}
		} catch (InterruptedException e) {
			Logger.w("MessengerBusQueue", "BusWorker interrupted", e);
		} catch (IllegalStateException ise) {
			// Balances the onJobStarted call for the event whose delivery threw.
			jobStats.onJobFinished(0L);
			Logger.w("MessengerBusQueue", "Bus has been invalidated!", ise);
		}
	}

	@Override
	public void onItemSelected(final Object event) {
		// Delivery runs as a background job with the default config, outside the worker thread and
		// its ordering.
		taskRunner.postRunnableLegacy(new Runnable() {
			@Override
			public void run() {
				MessengerBusQueue.super.onItemUpdated(event);
			}
		}, JobConfig.DEFAULT);
	}

	@Override
	public void onItemDeselected(final Object event) {
		// Delivers the event on the main thread instead of the worker.
		taskRunner.post(new Runnable() {
			@Override
			public void run() {
				MessengerBusQueue.super.onItemUpdated(event);
			}
		});
	}
}
