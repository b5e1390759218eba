/*
 * Exposes the session manager. AndroidFingerprintService reaches through it to turn fingerprint
 * off when cipher setup fails.
 */
package unnamed;

public final class SecureSessionController {
    public final SecureSessionManager repository;

    public SecureSessionController(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
