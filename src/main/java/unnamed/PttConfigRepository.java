/*
 * Two-level store for PttConfig. save writes to memory, then to disk. load returns the memory
 * value if present; otherwise it reads disk and caches that result in memory, so disk is touched
 * only while memory holds nothing.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;

public final class PttConfigRepository {
    public final PttSettingsHolder memoryCache;
    public final SettingsStore diskCache;
    private final DeferredManager deferredManager;

    public PttConfigRepository(
            PttSettingsHolder memoryCache,
            SettingsStore diskCache,
            DeferredManager deferredManager
    ) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.deferredManager = deferredManager;
    }

    public final void save(PttConfig settings) {
        this.memoryCache.save(settings);
        this.diskCache.save(settings);
    }

    public final PttConfig load() {
        Optional<PttConfig> memory = this.memoryCache.get();
        if (memory.isPresent()) {
            return memory.get();
        }

        // The disk result goes into memory before it is returned, so later loads take the memory
        // branch while the holder reports a value.
        PttConfig disk = this.diskCache.load();
        this.memoryCache.save(disk);

        return disk;
    }
}
