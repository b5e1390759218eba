/*
 * Supplies MessagesRepositoryBackedUseCase to Dagger, resolving the MessagesRepository through its
 * provider at each get rather than when the factory is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagesRepositoryBackedFactory implements Factory<MessagesRepositoryBackedUseCase> {
    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private MessagesRepositoryBackedFactory(Provider<MessagesRepository> provider) {
        this.messagesRepositoryProvider = provider;
    }

    /**
     * The constructor is private, so create is the only way to obtain a factory.
     */
    public static MessagesRepositoryBackedFactory create(Provider<MessagesRepository> provider) {
        return new MessagesRepositoryBackedFactory(provider);
    }

    @Override
    public final MessagesRepositoryBackedUseCase get() {
        return new MessagesRepositoryBackedUseCase(messagesRepositoryProvider.get());
    }
}
