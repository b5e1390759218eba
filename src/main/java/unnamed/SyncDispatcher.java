/*
 * Keeps a BooleanPair in a memory cache backed by feature-flag storage, and applyUpdate writes to
 * both. loadSync tries the cache first and falls back to storage, caching what storage returns.
 * syncAll builds a promise from the cache's resetEnabled check, and both outcomes end by asking
 * storage to set its second flag to false.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class SyncDispatcher {

    public final SettingCache primary;
    public final FeatureFlagsStorage secondary;
    private final DeferredManager deferredManager;

    public SyncDispatcher(SettingCache primary, FeatureFlagsStorage secondary, DeferredManager deferredManager) {
        this.primary = primary;
        this.secondary = secondary;
        this.deferredManager = deferredManager;
    }

    public final void applyUpdate(BooleanPair syncSettings) {
        primary.setValue(syncSettings);
        secondary.save(syncSettings);
    }

    /**
     * Loads the value from memory or, if that fails, from storage and caches it.
     *
     * @return Promise for the value.
     */
    public final Promise<BooleanPair, ConfigNotAvailableException, Void> loadSync() {
        return deferredManager.sequentiallyRunUntilFirstDone(primary::fetchValue, this::loadFallback);
    }

    /**
     * Checks the cache and then asks storage to update its flag, whether or not the check passed.
     *
     * @return Promise for the storage update.
     */
    public final Promise<Void, Void, Void> syncAll() {
        Deferred2<Void, ConfigNotAvailableException, Void> deferred = null;
        deferred = primary.deferredFactory.createDeferred();

        // A true resetEnabled resolves the deferred and leads to applyResult, while false rejects
        // it and leads to applyFailure.
        if (primary.resetEnabled()) {
            deferred.resolve(null);
        } else {
            deferred.reject(new ConfigNotAvailableException());
        }

        // The flag is always false, so both branches pass false to storage.
        boolean secondFlag = false;

        // applyResult discards the storage promise and returns null, whereas applyFailure hands
        // the storage promise to pipeFailAll.
        return deferred.then(result -> this.applyResult(secondFlag, result))
                .pipeFailAll(error -> this.applyFailure(secondFlag, error));
    }

    private Void applyResult(boolean secondFlag, Void result) {
        secondary.setSecondFlagAsync(secondFlag);
        return null;
    }

    private Promise applyFailure(boolean secondFlag, ConfigNotAvailableException error) {
        return secondary.setSecondFlagAsync(secondFlag);
    }

    /**
     * This is the second step of loadSync. The value storage loads is put in the cache by
     * persistSync before it reaches the caller.
     */
    private Promise<BooleanPair, ConfigNotAvailableException, Void> loadFallback() {
        return secondary.loadAsync()
                .then(this::persistSync);
    }

    private BooleanPair persistSync(BooleanPair config) {
        primary.setValue(config);
        return config;
    }
}
