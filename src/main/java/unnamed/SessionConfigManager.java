package unnamed;

import android.os.Build;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.datamodel.Device;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

/**
 * Builds SyncFlags from a secure-session response and keeps them in two places, the in-memory
 * SessionCache and the PreferenceValuesStore. Reads try the cache first and fall back to loading
 * from the store, which also refills the cache. Both public methods are synchronized on the
 * manager, so the read and write inside updateFromResponse cannot interleave with another call
 * through this manager.
 */
public final class SessionConfigManager {
    public final SessionCache configCache;
    public final PreferenceValuesStore configSource;
    private final DeferredManager deferredManager;
    private final SystemUtilsHolder sessionStore;
    private final DeferredFactory deferredFactory;

    public SessionConfigManager(final SessionCache configCache,
                                final PreferenceValuesStore configSource,
                                final DeferredManager deferredManager,
                                final SystemUtilsHolder sessionStore,
                                final DeferredFactory deferredFactory) {
        this.configCache = configCache;
        this.configSource = configSource;
        this.deferredManager = deferredManager;
        this.sessionStore = sessionStore;
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void updateFromResponse(final GetSecureSessionResponse response) {
        final SyncFlags syncFlags = new SyncFlags();
        // locked is true when the response's list contains a Device made from this build's product
        // and manufacturer, matched with Device equality.
        syncFlags.locked = response.voipBlacklistedPhoneList.contains(new Device(Build.PRODUCT, Build.MANUFACTURER));
        syncFlags.fresh = response.hasVoipOnAndroid1;
        syncFlags.syncing = response.isVoipEarlyMediaEnabled;
        syncFlags.dirty = response.hasVoipGcmPush;
        // pending does not come from the response and is kept from the current config. On an empty
        // cache this first loads it from the store.
        syncFlags.pending = this.getConfig().pending;
        this.storeConfig(syncFlags);
//        SyncFlags 객체 저장
    }

    /**
     * The cache is written before the store, both under the manager's lock.
     */
    private synchronized void storeConfig(SyncFlags syncFlags) {
        this.configCache.setValue(syncFlags);
        this.configSource.save(syncFlags);
    }

    public final synchronized SyncFlags getConfig() {
        Optional<SyncFlags> cachedFlags = this.configCache.getValue();
        if (cachedFlags.isPresent()) {
            return cachedFlags.get();
        } else {
            // On a cache miss the loaded flags are cached as well, so the next call does not read
            // the store.
            SyncFlags defaultFlags = this.configSource.load();
            this.configCache.setValue(defaultFlags);
            return defaultFlags;
        }
    }
}
