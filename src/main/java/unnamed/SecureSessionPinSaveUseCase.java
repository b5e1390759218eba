/*
 * Passes a PIN string and a boolean flag to the manager's setupPin and returns its promise
 * unchanged.
 */
package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;

public final class SecureSessionPinSaveUseCase {
    private final SecureSessionManager repository;

    public SecureSessionPinSaveUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }

    public Promise<Unit, Throwable, Unit> savePin(String str, boolean z) {
        return this.repository.setupPin(str, z);
    }
}
