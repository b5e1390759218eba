package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * Holds one ViewState in memory under the instance lock, passing it through copy() when it is
 * stored and when it is read. fetchValue wraps the lookup in a promise: resolved with the state
 * when present, rejected with ConfigNotAvailableException when the cache is empty.
 */
public final class ProfileCache {
    private ViewState value;
    private final DeferredFactory deferredFactory;

    public ProfileCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(ViewState value) {
        this.value = value.copy();
    }

    /**
     * Not synchronized and depends on getValue's lock. The deferred is resolved or rejected before
     * it is returned.
     */
    public final Promise<ViewState, ConfigNotAvailableException, Void> fetchValue() {
        Deferred deferred = deferredFactory.createDeferred();
        Optional<ViewState> optional = this.getValue();
        if (optional.isPresent()) {
            //            값이 있을때
            deferred.resolve(optional.get());
        } else {
            //            값이 없을때
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    public final synchronized Optional<ViewState> getValue() {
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
