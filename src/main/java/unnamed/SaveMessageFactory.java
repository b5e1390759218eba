/*
 * Supplies SaveMessage to Dagger, fetching the MessagesRepository from its provider each time get
 * runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveMessageFactory implements Factory<SaveMessage> {
    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private SaveMessageFactory(Provider<MessagesRepository> provider) {
        this.messagesRepositoryProvider = provider;
    }

    public static SaveMessageFactory create(Provider<MessagesRepository> provider) {
        return new SaveMessageFactory(provider);
    }

    @Override
    public final SaveMessage get() {
        // SaveMessage checks the repository for null in its constructor, so a null from the
        // provider fails here.
        return new SaveMessage(messagesRepositoryProvider.get());
    }
}
