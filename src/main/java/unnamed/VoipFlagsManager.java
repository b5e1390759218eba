package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.voip.domain.VoipFlags;

/**
 * Coordinates VoIP flags between an in-memory FlagsCache and a VoipFlagsStore, and reacts when a
 * secure-session response changes them. updateFromResponse maps the response flags and swaps them
 * in under the manager's lock. Then, outside the lock, it resets the chat session when a call flag
 * differs and notifies state listeners on any difference. getFlags reads synchronously and fills
 * the cache from the store on a miss. fetchFlags is the asynchronous path: it hands the cache
 * lookup and the store's async load to the deferred manager.
 */
public class VoipFlagsManager {
    private static final String LOG_TAG = "erj";

    private final FlagsCache localStore;
    private final VoipFlagsStore remoteStore;
    private final DeferredManager deferredManager;
    private final VoipFlagsMapper flagsMapper;
    private final ChatSession sessionHandler;
    private final VoipStateListener stateListener;
    //VoIP 상태 감시 리스너

    public VoipFlagsManager(
            final FlagsCache localStore,
            final VoipFlagsStore remoteStore,
            final DeferredManager deferredManager,
            final VoipFlagsMapper flagsMapper,
            final ChatSession sessionHandler,
            final VoipStateListener stateListener) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.deferredManager = deferredManager;
        this.flagsMapper = flagsMapper;
        this.sessionHandler = sessionHandler;
        this.stateListener = stateListener;
    }

    public final void updateFromResponse(GetSecureSessionResponse response) {
        // A response without flags leaves the cache, the store, the session and the listeners
        // untouched.
        if(response.voipFlags == null){
            return;
        }
        final VoipFlags newFlags = flagsMapper.toVoipFlags(response.voipFlags);
        final VoipFlags currentFlags;
        // Reading the old flags and storing the new ones under one lock means no other update
        // through this manager can come between them, so currentFlags is exactly the value that
        // was replaced.
        synchronized (this) {
            currentFlags = getFlags();
            //현재 플래그를 가져온다.
            storeFlags(newFlags);
            //새로운 플래그를 저장한다.
        }
        // The reset and the notification run after the lock is released, so listener callbacks do
        // not run while holding the manager's lock.
        if (!currentFlags.equals(newFlags)) {
            // Only hasBridgingCalls and hasApp2AppCalls decide the reset. For example, old values
            // true/false and new values true/true make the second comparison fail, so the session
            // is reset. A difference only in other fields compared by equals just notifies
            // listeners.
            final boolean hasCallFlagChanged = !(newFlags.hasBridgingCalls == currentFlags.hasBridgingCalls && newFlags.hasApp2AppCalls == currentFlags.hasApp2AppCalls);
            if (hasCallFlagChanged) {
                sessionHandler.reset();
            }
            stateListener.notifyListeners();
            //리스너 목록 통지
        }
    }

    /**
     * Logs the full flags, then writes the cache before the store.
     */
    private synchronized void storeFlags(final VoipFlags flags) {
        Logger.i(LOG_TAG, "VoIP Flags: " + flags.toString());
        localStore.setValue(flags);
        remoteStore.save(flags);
    }

    /**
     * The cache's promise is given first and the remote load second, to the deferred manager's
     * sequential runner.
     */
    public final Promise<VoipFlags, ConfigNotAvailableException, Void> fetchFlags() {
        return deferredManager.sequentiallyRunUntilFirstDone(
                localStore::fetchValue,
                this::fetchRemoteFlags
        );
    }

    public final synchronized VoipFlags getFlags() {
        final Optional<VoipFlags> cachedFlags = localStore.getValue();
        if (cachedFlags.isPresent()) {
            return cachedFlags.get();
        }
        // On a miss the store's synchronous load is cached before it is returned.
        final VoipFlags loadedFlags = remoteStore.load();
        localStore.setValue(loadedFlags);
        return loadedFlags;
    }

    /**
     * Flags from the async load are written into the cache by cacheFlags before the promise hands
     * them on.
     */
    private Promise<VoipFlags, ConfigNotAvailableException, Void> fetchRemoteFlags() {
        return remoteStore
                .loadAsync()
                .then(this::cacheFlags);
    }

    private VoipFlags cacheFlags(final VoipFlags flags) {
        localStore.setValue(flags);
        return flags;
    }

    /**
     * A read-modify-write under the manager's lock. It turns off showCallFiltersTooltip and writes
     * the result to both cache and store, without notifying listeners.
     */
    public final synchronized void clearPendingFlag() {
        final VoipFlags flags = getFlags();
        flags.showCallFiltersTooltip = false;
        storeFlags(flags);
    }

    /**
     * Empties both cache and store under the manager's lock.
     */
    public final synchronized void clear() {
        localStore.clear();
        remoteStore.clear();
    }
}
