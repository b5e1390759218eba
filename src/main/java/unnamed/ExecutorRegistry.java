/*
 * Process-wide TaskExecutor that forwards main-thread posts, disk I/O work and main-thread checks
 * to a replaceable delegate, which starts out as a ThreadPoolTaskExecutor. The static Executor
 * wrappers look up the singleton on each execute, so they route through whichever delegate is
 * current at the moment of the call.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ExecutorRegistry extends TaskExecutor {
    private static volatile ExecutorRegistry instance;
    private TaskExecutor defaultTaskExecutor;
    public TaskExecutor delegate;
    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ExecutorRegistry.getInstance().executeOnDiskIO(runnable);
        }
    };
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ExecutorRegistry.getInstance().postToMainThread(runnable);
        }
    };

    public static ExecutorRegistry getInstance() {
        // Double-checked locking: the volatile field lets this unsynchronized fast path see a
        // fully built instance. The second null check inside the lock stops two racing callers
        // from each creating a registry.
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorRegistry.class) {
            if (instance == null) {
                instance = new ExecutorRegistry();
            }
        }
        return instance;
    }

    private ExecutorRegistry() {
        this.defaultTaskExecutor = new ThreadPoolTaskExecutor();
        this.delegate = this.defaultTaskExecutor;
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }
}
