package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * A folder of files, one per key, kept within a count of entries and a size in bytes: a write
 * past either limit drops the entries least recently written. Reads and writes run on the disk
 * runner.
 */
public final class DiskCache {
    private final File directory;
    private final int maxCount;
    private long maxSize;
    private final TaskRunner taskRunner;

    DiskCache(File directory, int maxCount, long maxSize, TaskRunner taskRunner) {
        this.directory = directory;
        this.maxCount = maxCount;
        this.maxSize = maxSize;
        this.taskRunner = taskRunner;
    }

    /** The most bytes the cache keeps. */
    public synchronized long size() {
        return maxSize;
    }

    public synchronized void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public Promise<CacheSnapshot, Throwable, Void> get(String key) {
        return taskRunner.postCallableLegacy(() -> new CacheSnapshot(fileOf(key)), JobConfig.DISK);
    }

    public Promise<Void, Throwable, Void> write(String key, InputStream input) {
        return taskRunner.postCallableLegacy(() -> {
            File file = fileOf(key);
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) != -1; ) {
                    output.write(buffer, 0, n);
                }
            } finally {
                input.close();
            }
            trim(file);
            return null;
        }, JobConfig.DISK);
    }

    private File fileOf(String key) {
        return new File(directory, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /** Drops the oldest entries, never the one just written, until both limits hold. */
    private synchronized void trim(File kept) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("Cannot list " + directory);
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        int count = files.length;
        for (File file : files) {
            if (count <= maxCount && total <= maxSize) {
                break;
            }
            if (!file.equals(kept)) {
                total -= file.length();
                count--;
                file.delete();
            }
        }
    }
}
