/*
 * Holds an info cache and a sync-settings storage and writes each CachePolicy it is given to both.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class CombinedDispatcher {

    public final InfoCache first;
    public final SyncSettingsStorage second;
    private final DeferredManager deferredManager;

    public CombinedDispatcher(DeferredManager deferredManager,
                              InfoCache first,
                              SyncSettingsStorage second) {
        this.first = first;
        this.second = second;
        this.deferredManager = deferredManager;
    }

    /**
     * The cache is set before storage is saved, so if save throws, the cache already holds the new
     * policy.
     */
    public final void applyUpdate(CachePolicy of) {
        first.setInfo(of);
        second.save(of);
    }
}
