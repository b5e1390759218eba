/*
 * Holds the latest IpCommsSettings in memory and exposes it both synchronously and as a promise.
 * It stores only what copy() returns, and getCached hands out a further copy() rather than the
 * held instance.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class SessionStateMemoryCache {
    private IpCommsSettings cachedState;
    private final DeferredFactory deferredFactory;

    public SessionStateMemoryCache(DeferredFactory deferredFactory2) {
        this.deferredFactory = deferredFactory2;
    }

    public final synchronized void store(IpCommsSettings ipCommsSettings) {
        this.cachedState = ipCommsSettings.copy();
    }

    public final Promise<IpCommsSettings, ConfigNotAvailableException, Void> fetchState() {
        // The deferred is resolved or rejected before it is returned, so it is already settled
        // when callers attach handlers.
        Deferred deferred = this.deferredFactory.createDeferred();
        Optional<IpCommsSettings> cached = getCached();
        if (cached.isPresent()) {
            deferred.resolve(cached.get());
        } else {
            // An empty cache rejects with ConfigNotAvailableException, which lets the repository
            // fall through to the preference store.
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    public final synchronized Optional<IpCommsSettings> getCached() {
        return this.cachedState != null ? Optional.of(this.cachedState.copy()) : Optional.empty();
    }

    public final synchronized void clear() {
        this.cachedState = null;
    }
}
