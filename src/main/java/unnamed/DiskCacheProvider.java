package unnamed;

import android.content.Context;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.io.File;
import java.io.IOException;

/** Opens the disk caches under the app's cache folder, one folder per cache name. */
public final class DiskCacheProvider {
    private final Context context;
    private final TaskRunner taskRunner;
    private final DeferredFactory deferredFactory;

    public DiskCacheProvider(Context context, TaskRunner taskRunner, DeferredFactory deferredFactory) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.deferredFactory = deferredFactory;
    }

    /** Resolves with the cache once its folder stands; rejects when the folder can't be made. */
    public Promise<DiskCache, Void, Void> open(String name, int maxCount, long maxSize) {
        DeferredObject<DiskCache, Void, Void> deferred = deferredFactory.newDeferred();
        File directory = new File(context.getCacheDir(), name);
        taskRunner.postRunnableLegacy(() -> {
            // mkdirs first: a folder that another open made meanwhile is no failure.
            if (!directory.mkdirs() && !directory.isDirectory()) {
                throw new IllegalStateException(new IOException("Cannot create " + directory));
            }
        }, JobConfig.DISK)
                .onDone(ignored -> deferred.resolve(new DiskCache(directory, maxCount, maxSize, taskRunner)))
                .onFail(failure -> deferred.reject(null));
        return deferred;
    }
}
