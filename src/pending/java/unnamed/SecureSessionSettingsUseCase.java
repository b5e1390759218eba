package unnamed;

/**
 * Holds the settings holder for callers; defines no operations itself.
 */
public final class SecureSessionSettingsUseCase {

    public final SessionStateHolder settings;

    public SecureSessionSettingsUseCase(SessionStateHolder sessionStateHolder) {
        this.settings = sessionStateHolder;
    }
}
