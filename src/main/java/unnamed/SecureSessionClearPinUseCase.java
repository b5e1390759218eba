/*
 * Gives callers the session manager through a public field; there are no methods here.
 */
package unnamed;

public final class SecureSessionClearPinUseCase {

    public final SecureSessionManager repository;

    public SecureSessionClearPinUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
