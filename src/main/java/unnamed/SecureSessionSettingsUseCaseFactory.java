package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new use case on every get(), resolving the settings provider each time.
 */
public final class SecureSessionSettingsUseCaseFactory implements Factory<SecureSessionSettingsUseCase> {

    private final Provider<SecureSessionSaver> settingsProvider;

    private SecureSessionSettingsUseCaseFactory(Provider<SecureSessionSaver> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static SecureSessionSettingsUseCaseFactory create(Provider<SecureSessionSaver> settingsProvider) {
        return new SecureSessionSettingsUseCaseFactory(settingsProvider);
    }

    @Override
    public SecureSessionSettingsUseCase get() {
        return new SecureSessionSettingsUseCase(this.settingsProvider.get());
    }
}
