/*
 * Forwards a fingerprint on or off choice to the session manager and returns the manager's promise
 * unchanged.
 */
package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;

public final class FingerprintTrustUseCase {
    private final SecureSessionManager repository;

    public FingerprintTrustUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }

    public Promise<Unit, Throwable, Unit> setTrusted(boolean z) {
        return this.repository.setFingerprintEnabled(z);
    }
}
