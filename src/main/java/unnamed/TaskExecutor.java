/*
 * Abstract contract for checking whether the caller is on the main thread, for posting work to
 * that thread and for running work on disk I/O.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class TaskExecutor {
    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);

    public abstract void executeOnDiskIO(Runnable runnable);
}
