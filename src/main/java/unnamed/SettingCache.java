package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * Holds one BooleanPair in memory under the instance lock, passing it through copy() when it is
 * stored and when it is read. fetchValue exposes the lookup as a promise: resolved with the pair,
 * or rejected with ConfigNotAvailableException when empty. resetEnabled changes only the pair's
 * second flag, in place.
 */
public final class SettingCache {
    private BooleanPair value;
    public final DeferredFactory deferredFactory;

    public SettingCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(BooleanPair value) {
        this.value = value.copy();
    }

    /**
     * Not synchronized; consistency comes from getValue's lock. resolve or reject is called before
     * the deferred is returned.
     */
    public final Promise<BooleanPair, ConfigNotAvailableException, Void> fetchValue() {
        Deferred deferred = deferredFactory.createDeferred();
        Optional<BooleanPair> optional = this.getValue();
        if (optional.isPresent()) {
            //            값이 있을때
            deferred.resolve(optional.get());
        } else {
            //            값이 없을때
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    public final synchronized Optional<BooleanPair> getValue() {
        if (this.value != null) {
//            값이 있을때
            return Optional.of(this.value.copy());
        } else {
//            값이 없을때
            return Optional.empty();
        }
    }

    /**
     * Sets second to false on the stored pair and leaves first unchanged. Returns false and
     * changes nothing when the cache is empty.
     */
    public final synchronized boolean resetEnabled() {
        boolean result;
        if (this.value != null) {
            this.value.second = false;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final synchronized void clear() {
        this.value = null;
    }
}
