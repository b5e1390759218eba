/*
 * Holds the session manager in a public field and defines nothing else.
 */
package unnamed;

public final class SecureSessionSaltUseCase {

    public final SecureSessionManager repository;

    public SecureSessionSaltUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
