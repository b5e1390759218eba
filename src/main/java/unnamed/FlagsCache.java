/*
 * Holds one VoipFlags value in memory under the instance lock, passing it through copy() when it
 * is stored and when it is read. fetchValue offers the same lookup as a promise from the
 * DeferredFactory: resolved with the flags when present, rejected with ConfigNotAvailableException
 * when empty.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.voip.domain.VoipFlags;

public final class FlagsCache {
    private VoipFlags value;
    private final DeferredFactory deferredFactory;

    public FlagsCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(VoipFlags value) {
        // A null argument throws here, so clear is the only way to empty the cache.
        this.value = value.copy();
    }

    /**
     * Not synchronized itself and depends on getValue's lock. resolve or reject is called before
     * the deferred is returned.
     */
    public final Promise<VoipFlags, ConfigNotAvailableException, Void> fetchValue(){
        Deferred deferred = deferredFactory.createDeferred();
        Optional<VoipFlags> optional = this.getValue();
        if(optional.isPresent()){
            //            값이 있을때
            deferred.resolve(optional.get());
        }else{
            //            값이 없을때
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    public final synchronized Optional<VoipFlags> getValue() {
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
