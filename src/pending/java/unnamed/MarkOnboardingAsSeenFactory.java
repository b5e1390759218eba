package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces MarkOnboardingAsSeenUseCase, not MarkOnboardingAsSeen; instances come from create
 * because the constructor is private.
 */
public final class MarkOnboardingAsSeenFactory implements Factory<MarkOnboardingAsSeenUseCase> {
    private final Provider<ConfigRepositoryReader> getAssistantConfigProvider;
    private final Provider<ConfigWriter> assistantConfigRepositoryProvider;

    private MarkOnboardingAsSeenFactory(Provider<ConfigRepositoryReader> getAssistantConfigProvider, Provider<ConfigWriter> assistantConfigRepositoryProvider) {
        this.getAssistantConfigProvider = getAssistantConfigProvider;
        this.assistantConfigRepositoryProvider = assistantConfigRepositoryProvider;
    }

    public static MarkOnboardingAsSeenFactory create(Provider<ConfigRepositoryReader> getAssistantConfigProvider, Provider<ConfigWriter> assistantConfigRepositoryProvider) {
        return new MarkOnboardingAsSeenFactory(getAssistantConfigProvider, assistantConfigRepositoryProvider);
    }

    @Override // javax.inject.Provider
    public final MarkOnboardingAsSeenUseCase get() {
        // Reader comes first, then writer, and each get call asks both providers again.
        return new MarkOnboardingAsSeenUseCase(this.getAssistantConfigProvider.get(), this.assistantConfigRepositoryProvider.get());
    }
}
