/*
 * Runs the listener's onPoll repeatedly on its own thread until stop() clears the thread
 * reference. It then calls onComplete once and releases waiters on the latch. start creates the
 * latch and thread, so await must come after start.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Loop-like {@link Thread} that polls the listener until it is stopped and then notifies its
 * completion.
 */
public final class LoopThread implements Runnable, LoopController {

    private final LoopController.LoopListener listener;
    /**
     * Volatile so the loop thread sees stop()'s null promptly; it doubles as the running flag.
     */
    private volatile Thread thread;
    private CountDownLatch doneLatch;
    /**
     * Defaults to 0, which still sleeps with a zero delay, since the check only skips negative
     * values.
     */
    private int intervalMs;

    public LoopThread(LoopController.LoopListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void start() {
        if (this.thread != null) {
            throw new IllegalStateException("Already started");
        }

        // A fresh latch per start lets await block until this run's onComplete has finished.
        this.doneLatch = new CountDownLatch(1);
        this.thread = new Thread(this);
        this.thread.start();
    }

    @Override
    public final void stop() {
        if (this.thread == null) {
            throw new IllegalStateException("Already stopped");
        }

        // Only signals the loop to exit; it returns before the final onPoll and onComplete run, so
        // callers use await to wait for them.
        this.thread = null;
    }

    @Override
    public final void await() {
        try {
            // An interrupt ends the wait early and silently, possibly before onComplete has
            // finished.
            this.doneLatch.await();
        } catch (InterruptedException ignore) {
        }
    }

    @Override
    public final void setPollInterval() {
        this.intervalMs = 20;
    }

    @Override
    public final void run() {
        while (this.thread != null) {
            this.listener.onPoll();
            if (this.intervalMs >= 0) {
                try {
                    Thread.sleep(this.intervalMs);
                } catch (InterruptedException ignore) {
                }
            }
        }


        // Runs exactly once per loop, after the last poll, on the loop thread; this is where a
        // listener can do a final flush.
        this.listener.onComplete();
        this.doneLatch.countDown();
    }
}
