package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * Pairs an in-memory ProfileCache with AvatarConfigStorage. Writes go to both, and reads try
 * memory first.
 */
public final class AvatarConfigRepository {

    public final ProfileCache primary;
    public final AvatarConfigStorage secondary;
    private final DeferredManager deferredManager;

    public AvatarConfigRepository(ProfileCache primary, AvatarConfigStorage secondary, DeferredManager deferredManager) {
        this.primary = primary;
        this.secondary = secondary;
        this.deferredManager = deferredManager;
    }

    /**
     * Updates the value in memory and in storage.
     */
    public final void applyUpdate(ViewState accountSettings) {
        // Memory is written before storage; if save throws, memory already holds the new value.
        primary.setValue(accountSettings);
        secondary.save(accountSettings);
    }

    /**
     * Loads the value from memory or, if that fails, from storage and caches it.
     *
     * @return Promise for the value.
     */
    public final Promise<ViewState, ConfigNotAvailableException, Void> loadSync() {
        return deferredManager.sequentiallyRunUntilFirstDone(primary::fetchValue, this::loadFallback);
    }

    /**
     * Runs only after the memory lookup fails, and caches what storage returns before passing it
     * on.
     */
    private Promise<ViewState, ConfigNotAvailableException, Void> loadFallback() {
        return secondary.loadConfig()
                .then(this::persistSync);
    }

    private ViewState persistSync(ViewState config) {
        primary.setValue(config);
        return config;
    }
}
