/*
 * Holds the session manager in a public field and adds no behaviour.
 */
package unnamed;

public final class SecureSessionPinUseCase {

    public final SecureSessionManager repository;

    public SecureSessionPinUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
