/*
 * Thin pass-through to the session manager. saveAuthResult hands an unlock request to unlock,
 * getAuthState calls reopen, and both return the manager's promise as-is.
 */
package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;

public final class SecureSessionAuthUseCase {
    private final SecureSessionManager repository;

    public SecureSessionAuthUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }

    public Promise<Unit, Throwable, Unit> saveAuthResult(UnlockRequest unlockRequest) {
        return this.repository.unlock(unlockRequest);
    }

    public Promise<Unit, Throwable, Unit> getAuthState() {
        return this.repository.reopen();
    }
}
