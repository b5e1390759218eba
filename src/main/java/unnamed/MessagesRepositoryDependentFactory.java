/*
 * Supplies MessagesRepositoryDependentUseCase to Dagger; the provider is stored at creation and
 * asked for a MessagesRepository only inside get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagesRepositoryDependentFactory implements Factory<MessagesRepositoryDependentUseCase> {
    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private MessagesRepositoryDependentFactory(Provider<MessagesRepository> provider) {
        this.messagesRepositoryProvider = provider;
    }

    public static MessagesRepositoryDependentFactory create(Provider<MessagesRepository> provider) {
        return new MessagesRepositoryDependentFactory(provider);
    }

    @Override
    public final MessagesRepositoryDependentUseCase get() {
        // Each call builds a fresh use case around whatever repository the provider returns at
        // that moment.
        return new MessagesRepositoryDependentUseCase(messagesRepositoryProvider.get());
    }
}
