package unnamed;

/**
 * Holds the settings holder for callers; defines no operations itself.
 */
public final class SecureSessionSettingsUseCase {

    public final SecureSessionSaver settings;

    public SecureSessionSettingsUseCase(SecureSessionSaver sessionStateHolder) {
        this.settings = sessionStateHolder;
    }
}
