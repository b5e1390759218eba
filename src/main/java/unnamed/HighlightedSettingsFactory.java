/*
 * Dagger factory that builds a HighlightedSettings around the UserSettingsRepository taken from
 * the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightedSettingsFactory implements Factory<HighlightedSettings> {
    private final Provider<UserSettingsRepository> repositoryProvider;

    private HighlightedSettingsFactory(Provider<UserSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final HighlightedSettings get() {
        // Each get() asks the provider for a repository and wraps it in a new HighlightedSettings,
        // so whether the repository is shared depends on the provider.
        Provider<UserSettingsRepository> provider = this.repositoryProvider;
        return new HighlightedSettings(provider.get());
    }

    /**
     * The constructor is private, so create is the only way to get this factory.
     */
    public static HighlightedSettingsFactory create(Provider<UserSettingsRepository> repositoryProvider) {
        return new HighlightedSettingsFactory(repositoryProvider);
    }
}
