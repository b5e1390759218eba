/*
 * Exposes the session manager via a public field; the class has no methods of its own.
 */
package unnamed;

public final class SecureSessionTrustUseCase {

    public final SecureSessionManager repository;

    public SecureSessionTrustUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
