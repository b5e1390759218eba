/*
 * Exposes the session manager through the public settings field; there is no logic here.
 */
package unnamed;

public final class SecureSessionSettingsUseCase {

    public final SecureSessionManager settings;

    public SecureSessionSettingsUseCase(SecureSessionManager sessionStateHolder) {
        this.settings = sessionStateHolder;
    }
}
