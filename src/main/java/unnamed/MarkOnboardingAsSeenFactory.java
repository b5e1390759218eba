/*
 * Dagger factory for MarkOnboardingAsSeen that keeps one provider for the config reader and one
 * for the config writer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces MarkOnboardingAsSeen; instances come from create
 * because the constructor is private.
 */
public final class MarkOnboardingAsSeenFactory implements Factory<MarkOnboardingAsSeen> {
    private final Provider<ConfigReader> getAssistantConfigProvider;
    private final Provider<ConfigWriter> assistantConfigRepositoryProvider;

    private MarkOnboardingAsSeenFactory(Provider<ConfigReader> getAssistantConfigProvider, Provider<ConfigWriter> assistantConfigRepositoryProvider) {
        this.getAssistantConfigProvider = getAssistantConfigProvider;
        this.assistantConfigRepositoryProvider = assistantConfigRepositoryProvider;
    }

    /**
     * This static method is the only way code outside the class can get a factory.
     */
    public static MarkOnboardingAsSeenFactory create(Provider<ConfigReader> getAssistantConfigProvider, Provider<ConfigWriter> assistantConfigRepositoryProvider) {
        return new MarkOnboardingAsSeenFactory(getAssistantConfigProvider, assistantConfigRepositoryProvider);
    }

    @Override // javax.inject.Provider
    public final MarkOnboardingAsSeen get() {
        // The reader is passed first and the writer second, which matches the use case constructor
        // and not the order the fields are declared in.
        return new MarkOnboardingAsSeen(this.getAssistantConfigProvider.get(), this.assistantConfigRepositoryProvider.get());
    }
}
