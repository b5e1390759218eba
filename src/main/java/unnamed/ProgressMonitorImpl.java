/*
 * setListener starts a new thread that calls listener.onComplete, then sleeps 200 ms, until stop.
 * The stopped flag and the volatile thread field are shared with that thread. The loop exits when
 * stopped is set or when thread no longer refers to the running thread, and stop does both.
 */
package unnamed;

import com.elrefen.trec.util.ProgressMonitor;

import java.util.concurrent.atomic.AtomicBoolean;

// Simple ProgressMonitorImpl that provides a listener polling with a specific interval
final class ProgressMonitorImpl implements ProgressMonitor {
    private Listener listener;
    private int intervalMs = 200;
    private AtomicBoolean stopped = new AtomicBoolean(true);
    private volatile Thread thread;
    private Runnable pollingTask = new Runnable() {
        @Override
        public void run() {
            while (!stopped.get() && Thread.currentThread() == thread) {
                listener.onComplete();
                try {
                    // An interrupt only prints its trace; the loop keeps going until one of its
                    // conditions fails.
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    public void setListener(Listener listener) {
        // Throws while a poll thread is running, so stop must come before a new listener is set.
        if (isRunning()) {
            throw new IllegalStateException();
        }
        this.listener = listener;
        // thread is assigned before start so that the loop's identity check matches from the first
        // iteration.
        thread = new Thread(pollingTask);
        stopped.set(false);
        thread.start();
    }

    @Override
    public void stop() {
        stopped.set(true);
        thread = null;
    }

    @Override
    public boolean isRunning() {
        return !stopped.get();
    }
}
