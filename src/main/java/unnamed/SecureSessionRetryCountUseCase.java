/*
 * Gives callers the session manager via a public field; it has no methods of its own.
 */
package unnamed;

public final class SecureSessionRetryCountUseCase {

    public final SecureSessionManager repository;

    public SecureSessionRetryCountUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
