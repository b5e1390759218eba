/*
 * Carries the session manager as a public field, without any logic of its own.
 */
package unnamed;

public final class SecureSessionVerifyPinUseCase {

    public final SecureSessionManager repository;

    public SecureSessionVerifyPinUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
