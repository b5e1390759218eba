/*
 * Holds the session manager in a public field and defines no behaviour.
 */
package unnamed;

public final class SecureSessionWriteUseCase {

    public final SecureSessionManager repository;

    public SecureSessionWriteUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
