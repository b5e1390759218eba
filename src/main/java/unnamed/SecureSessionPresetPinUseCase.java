/*
 * Carries the session manager as a public field; it defines no methods of its own.
 */
package unnamed;

public final class SecureSessionPresetPinUseCase {

    public final SecureSessionManager repository;

    public SecureSessionPresetPinUseCase(SecureSessionManager secureSessionManager) {
        this.repository = secureSessionManager;
    }
}
