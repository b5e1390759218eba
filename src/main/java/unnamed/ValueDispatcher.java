/*
 * Keeps a RetryState in a feature cache backed by storage. applyUpdate writes to both, and
 * resolveSettings reads the cache and loads from storage only when the cache is empty.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;

public final class ValueDispatcher {

    public final FeatureCache primary;
    public final RetryStateStorage secondary;
    private final DeferredManager deferredManager;

    public ValueDispatcher(FeatureCache primary, RetryStateStorage secondary, DeferredManager deferredManager) {
        this.primary = primary;
        this.secondary = secondary;
        this.deferredManager = deferredManager;
    }

    public final void applyUpdate(RetryState deletions) {
        primary.setValue(deletions);
        secondary.save(deletions);
    }

    /**
     * Returns the cached value, or loads it from storage and caches it.
     */
    public final RetryState resolveSettings() {
        RetryState result = null;

        Optional<RetryState> value = primary.getValue();
        if (value.isPresent()) {
            result = value.get();
        } else {
            // On a miss, whatever load returns is cached and returned as is, so later calls skip
            // storage.
            result = secondary.load();
            primary.setValue(result);
        }

        return result;
    }
}
