/*
 * Dagger factory for IsAssistantEnabled: it keeps one provider per constructor argument, and on
 * each get() asks every provider for a value and builds a new IsAssistantEnabled from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsAssistantEnabledFactory implements Factory<IsAssistantEnabled> {

    private final Provider<AssistantFlags> assistantFlagsProvider;
    private final Provider<ConfigReader> assistantConfigUseCaseProvider;
    private final Provider<TweakRepository> tweakRepositoryProvider;

    public IsAssistantEnabledFactory(Provider<AssistantFlags> assistantFlagsProvider, Provider<ConfigReader> assistantConfigUseCaseProvider, Provider<TweakRepository> tweakRepositoryProvider) {
        this.assistantFlagsProvider = assistantFlagsProvider;
        this.assistantConfigUseCaseProvider = assistantConfigUseCaseProvider;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }

    @Override
    public IsAssistantEnabled get() {
        // The arguments follow the constructor's order: flags, config reader, tweak repository.
        return new IsAssistantEnabled(assistantFlagsProvider.get(), assistantConfigUseCaseProvider.get(), tweakRepositoryProvider.get());
    }

}
