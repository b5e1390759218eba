/*
 * Holds the session manager as a public field and adds no methods.
 */
package unnamed;

public final class SecureSessionStatusUseCase {

    public final SecureSessionManager repository;

    public SecureSessionStatusUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
