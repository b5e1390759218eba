/*
 * Runs work on the main thread, through a Handler bound to the main Looper, or on a fixed pool of
 * two disk I/O threads; isMainThread lets callers check which thread they are on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ThreadPoolTaskExecutor extends TaskExecutor {
    /**
     * Volatile, so a thread that sees a non-null handler without taking mLock also sees it fully
     * built.
     */
    private volatile Handler mainHandler;
    private final Object mLock = new Object();

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Main-thread handler is created lazily with double-checked locking.
        if (this.mainHandler == null) {
            synchronized (this.mLock) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    /**
     * At most two tasks run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService diskIOExecutor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // getAndIncrement yields 0, then 1, so threads are named arch_disk_io_0,
            // arch_disk_io_1, and so on if the pool replaces a thread.
            thread.setName(String.format("arch_disk_io_%d", Integer.valueOf(this.threadId.getAndIncrement())));
            return thread;
        }
    });

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.diskIOExecutor.execute(runnable);
    }
}
