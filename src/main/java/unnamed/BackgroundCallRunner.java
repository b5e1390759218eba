/*
 * Runs tasks one at a time on a HandlerThread that starts on demand and lets a caller block, with
 * a time limit, for a task's result. post() starts the thread if needed and queues the task as
 * message 1. After each task the handler schedules message 0, which stops the thread 10000 ms
 * later unless more work is queued. callWithTimeout() wraps a Callable in such a task and waits on
 * a lock and condition until the task clears a pending flag. mLock guards the thread and handler,
 * which are created and cleared together.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class BackgroundCallRunner {
    /**
     * Guards handlerThread and mHandler; post() and the handler callback read or replace them only
     * while holding it.
     */
    final Object mLock = new Object();
    private final String threadName;
    private final int threadPriority;
    private int threadStartCount;
    /**
     * Idle delay before the thread stops, set to 10000 by the constructor; unrelated to the wait
     * limit passed to callWithTimeout().
     */
    final int timeoutMs;
    Handler mHandler;
    HandlerThread handlerThread;
    // Message 0 stops the idle thread, message 1 runs a posted task and re-arms the idle stop.
    private Handler.Callback callback = new Handler.Callback() {

		@Override
		public final boolean handleMessage(Message message) {
			switch (message.what) {
				case 0 : {
					final BackgroundCallRunner runner = BackgroundCallRunner.this;
					synchronized (runner.mLock) {
						// A task queued after the stop was scheduled keeps the thread alive;
						// nulling both fields makes the next post() start a fresh thread.
						if (!runner.mHandler.hasMessages(1)) {
							runner.handlerThread.quit();
							runner.handlerThread = null;
							runner.mHandler = null;
						}
					}
					return true;
				}
				case 1 : {
					final BackgroundCallRunner runner = BackgroundCallRunner.this;
					final Runnable runnable = (Runnable) message.obj;
					runnable.run();
					synchronized (runner.mLock) {
						// Each finished task restarts the idle countdown, so the thread quits only
						// once 10 s pass with no task run.
						runner.mHandler.removeMessages(0);
						runner.mHandler.sendMessageDelayed(runner.mHandler.obtainMessage(0), runner.timeoutMs);
					}
				}
			}
			return true;
		}
	};
    
    public BackgroundCallRunner(String threadName) {
    	this.threadName = threadName;
        threadPriority = 10;
        timeoutMs = 10000;
        threadStartCount = 0;
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    final void post(Runnable runnable) {
        synchronized (mLock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread(threadName, threadPriority);
                handlerThread.start();
                mHandler = new Handler(handlerThread.getLooper(), callback);
                threadStartCount++;
            }
            mHandler.removeMessages(0);
            Message message = mHandler.obtainMessage(1, runnable);
            mHandler.sendMessage(message);
        }
    }

    public final <T> T callWithTimeout(final Callable<T> callable, int timeoutMs) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final AtomicReference result = new AtomicReference<>();
        final AtomicBoolean pending = new AtomicBoolean(true);
        post(new Runnable() {
            @Override
			public final void run() {
				try {
                    // An exception from the callable is caught here, so the result stays null and
                    // the waiting caller still wakes.
                    result.set(callable.call());
                } catch (Exception e) {
                }
                lock.lock();
                try {
                    // Clearing the flag and signalling under the lock means the caller cannot
                    // check the flag and then miss this signal.
                    pending.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });
        lock.lock();
        try {
            // Checked before waiting because a task that finished before the lock was taken has
            // already sent its signal.
            if (!pending.get()) {
                return (T) result.get();
            }
            long toNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
            do {
                try {
                    // awaitNanos returns the time still left, so an early wakeup loops with the
                    // remainder; timeoutMs 500 starts the budget at 500,000,000 ns, and the loop
                    // stops at zero or below.
                    toNanos = condition.awaitNanos(toNanos);
                } catch (InterruptedException e) {
                    throw e;
                }
                if (!pending.get()) {
                    return (T) result.get();
                }
            } while (toNanos > 0);
            // A timeout surfaces as InterruptedException with the message timeout; the queued task
            // is not removed and still runs later.
            throw new InterruptedException("timeout");
        } finally {
            lock.unlock();
        }
    }
}
