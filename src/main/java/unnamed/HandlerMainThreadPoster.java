package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * This class offers methods to run tasks through a handler's action queue.
 */
public final class HandlerMainThreadPoster implements MainThreadPoster {
	/** Handler the tasks are posted to. */
	private Handler handler;

	/**
	 * Create a handler poster to be able to run tasks through the given handler.
	 *
	 * @param handler
	 *            Handler the tasks are posted to
	 */
	public HandlerMainThreadPoster(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void post(final Runnable task) {
		handler.post(task);
	}

	@Override
	public void run(final Runnable task) {
		// The task runs inline only on the main looper's thread; from any other thread it is
		// queued on the handler.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			task.run();
		} else {
			post(task);
		}
	}

	@Override
	public void postDelayed(final Runnable task, final int period) {
		// The delay is in milliseconds; the int widens to long.
		handler.postDelayed(task, period);
	}

}
