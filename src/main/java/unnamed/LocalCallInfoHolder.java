/*
 * In-memory CallInfoHolder that keeps only the most recently stored config and answers each fetch
 * at once with an already settled promise.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class LocalCallInfoHolder implements CallInfoHolder {
    private Optional<VoipCallConfig> cachedInfo = Optional.empty();
    private final DeferredFactory deferredFactory;

    public LocalCallInfoHolder(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Promise<VoipCallConfig, Exception, Void> fetchCallInfo() {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        if (this.cachedInfo.isPresent()) {
            deferred.resolve(this.cachedInfo.get());
        } else {
            // With nothing stored yet, the promise is rejected with a null exception, so failure
            // callbacks must accept null.
            deferred.reject(null);
        }
        return deferred;
    }

    @Override
    public final Promise<Void, Void, Void> storeCallInfo(VoipCallConfig callInfo) {
        // Each store replaces any earlier value; nothing is kept beyond this one config.
        this.cachedInfo = Optional.of(callInfo);
        return this.deferredFactory.<Void, Void, Void>createDeferred().resolve(null);
    }
}
