/*
 * Answers readiness by resolving the session state and mapping the IpCommsSettings to its isValid
 * flag.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class SessionReadyChecker implements SessionReadiness {
    private final DeferredFactory deferredFactory;
    private final SessionStateProvider stateProvider;

    SessionReadyChecker(DeferredFactory deferredFactory2, SessionStateProvider sessionStateProvider) {
        this.deferredFactory = deferredFactory2;
        this.stateProvider = sessionStateProvider;
    }

    @Override
    public final Promise<Boolean, Void, Void> isReady() {
        // A missing configuration counts as ready
        return this.stateProvider.isReady().then(IpCommsSettings::isValid).pipeFailAll(this::fallbackTrue);
    }

    /**
     * Returns a new deferred that is already resolved with TRUE, which replaces the failed promise
     * in the chain.
     */
    private Promise fallbackTrue(ConfigNotAvailableException configNotAvailableException) {
        return this.deferredFactory.createDeferred().resolve(Boolean.TRUE);
    }
}
