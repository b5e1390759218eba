/*
 * Dagger factory that builds a MessagesRepository from a MessageDao provider and a mapper
 * provider. The constructor is private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagesRepositoryFactory implements Factory<MessagesRepository> {
    private final Provider<MessageDao> storageProvider;
    private final Provider<MessageDOToChatMessageMapper> mapperProvider;

    private MessagesRepositoryFactory(Provider<MessageDao> storageProvider,
                                      Provider<MessageDOToChatMessageMapper> mapperProvider) {
        this.storageProvider = (Provider<MessageDao>) storageProvider;
        this.mapperProvider = (Provider<MessageDOToChatMessageMapper>) mapperProvider;
    }

    public static MessagesRepositoryFactory create(Provider<MessageDao> storageProvider,
                                              Provider<MessageDOToChatMessageMapper> mapperProvider) {
        return new MessagesRepositoryFactory(storageProvider, mapperProvider);
    }

    /**
     * Each call asks both providers again and returns a new repository, and this factory does no
     * caching of its own.
     */
    @Override
    public final MessagesRepository get() {


        return new MessagesRepository(
                this.storageProvider.get(),
                this.mapperProvider.get());
    }
}
