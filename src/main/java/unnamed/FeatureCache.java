/*
 * Holds one RetryState in memory under the instance lock, passing it through copy() when it is
 * stored and when it is read; clear empties it, after which getValue returns an empty Optional.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class FeatureCache {
    //  Provides in memory storage for the value
    private RetryState value;
    private final DeferredFactory deferredFactory;

    public FeatureCache(final DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(final RetryState value) {
        this.value = value.copy();
    }

    public final synchronized Optional<RetryState> getValue() {
        return value != null ? Optional.of(value.copy()) : Optional.empty();
    }

    public final synchronized void clear() {
        value = null;
    }
}
