/*
 * Exposes the stored PttConfig as settings by loading it from the repository on every getSettings
 * call, with no caching here.
 */
package unnamed;

public final class SecureSessionConfigProvider implements SettingsProvider {
    private final PttConfigRepository sessionProvider;

    public SecureSessionConfigProvider(PttConfigRepository sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final PttConfig getSettings() {
        return sessionProvider.load();
    }
}
