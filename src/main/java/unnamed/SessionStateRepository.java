/*
 * Combines the memory cache and the preference store into one source of IpCommsSettings. Writes go
 * to both. Reads prefer memory and fill the cache from preferences on a miss, so later reads skip
 * the store.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class SessionStateRepository {
    public final SessionStateMemoryCache memoryCache;
    public final SessionStatePreferences remoteSource;
    private final DeferredManager deferredManager;

    public SessionStateRepository(DeferredManager deferredManager2, SessionStateMemoryCache sessionStateMemoryCache, SessionStatePreferences sessionStatePreferences) {
        this.memoryCache = sessionStateMemoryCache;
        this.remoteSource = sessionStatePreferences;
        this.deferredManager = deferredManager2;
    }

    public final void store(IpCommsSettings ipCommsSettings) {
        this.memoryCache.store(ipCommsSettings);
        // The preference write goes through the editor's apply, while the cache is replaced at
        // once.
        this.remoteSource.save(ipCommsSettings);
    }

    public final Promise<IpCommsSettings, ConfigNotAvailableException, Void> fetchState() {
        // Memory cache first, then the persisted copy
        return this.deferredManager.sequentiallyRunUntilFirstDone(this.memoryCache::fetchState, () -> fetchFromRemote());
    }

    public final IpCommsSettings getState() {
        Optional<IpCommsSettings> cached = this.memoryCache.getCached();
        if (cached.isPresent()) {
            return cached.get();
        }
        // On a miss this reads preferences on the calling thread and blocks until load returns.
        IpCommsSettings load = this.remoteSource.load();
        this.memoryCache.store(load);
        return load;
    }

    private Promise<IpCommsSettings, ConfigNotAvailableException, Void> fetchFromRemote() {
        return this.remoteSource.fetchRemote().then(this::cacheAndReturn);
    }

    private IpCommsSettings cacheAndReturn(IpCommsSettings ipCommsSettings) {
        // Caches what the background preference load produced, so the next fetchState resolves
        // from memory.
        this.memoryCache.store(ipCommsSettings);
        return ipCommsSettings;
    }
}
