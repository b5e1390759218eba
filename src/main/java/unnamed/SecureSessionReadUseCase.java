/*
 * Exposes the session manager through a public field with no added logic.
 */
package unnamed;

public final class SecureSessionReadUseCase {

    public final SecureSessionManager repository;

    public SecureSessionReadUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
