package unnamed;

import com.annimon.stream.Optional;

/**
 * Holds one EndpointOverrideState under the instance lock, passing it through copy() when it is
 * stored and when it is read. getValue returns an empty Optional before any setValue and after
 * clear.
 */
public final class ValueCache {
    private EndpointOverrideState value;
    private final DeferredFactory deferredFactory;

    public ValueCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(EndpointOverrideState value) {
        // A null argument throws here, so clear is the way to empty the cache.
        this.value = value.copy();
    }

    public final synchronized Optional<EndpointOverrideState> getValue() {
        if (this.value != null) {
//            값이 있을때
            return Optional.of(this.value.copy());
        } else {
//            값이 없을때
            return Optional.empty();
        }
    }

    public final synchronized void clear() {
        this.value = null;
    }
}
