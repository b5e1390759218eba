/*
 * CallInfoHolder whose fetch is delegated to a VoipConfigSource and whose store keeps nothing.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class RemoteCallInfoHolder implements CallInfoHolder {
    private final VoipConfigSource callInfoSource;
    private final DeferredFactory deferredFactory;

    public RemoteCallInfoHolder(DeferredFactory deferredFactory, VoipConfigSource callInfoSource) {
        this.deferredFactory = deferredFactory;
        this.callInfoSource = callInfoSource;
    }

    @Override
    public final Promise<VoipCallConfig, Exception, Void> fetchCallInfo() {
        return this.callInfoSource.fetchConfig();
    }

    @Override
    public final Promise<Void, Void, Void> storeCallInfo(VoipCallConfig callInfo) {
        // The given config is discarded; the returned promise is already resolved, so callers
        // chaining on it go on at once.
        return this.deferredFactory.<Void, Void, Void>createDeferred().resolve(null);
    }
}
