/*
 * Writes each EndpointOverrideState to a value cache and to proxy-config storage.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class UpdateDispatcher {

    public final ValueCache primary;
    public final ProxyConfigStorage secondary;
    private final DeferredManager deferredManager;

    public UpdateDispatcher(ValueCache primary, ProxyConfigStorage secondary, DeferredManager deferredManager) {
        this.primary = primary;
        this.secondary = secondary;
        this.deferredManager = deferredManager;
    }

    /**
     * The cache is set before storage is saved, so if save throws, the cache still holds the new
     * state.
     */
    public final void applyUpdate(EndpointOverrideState overrideState) {
        primary.setValue(overrideState);
        secondary.save(overrideState);
    }
}
