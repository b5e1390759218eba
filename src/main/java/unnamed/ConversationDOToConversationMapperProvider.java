/*
 * Dagger factory for ConversationDOToConversationMapper. It stores four providers and, on each get
 * call, resolves every one of them. It passes the results to the mapper's package-private
 * constructor, so each call returns a new mapper built from freshly obtained dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class ConversationDOToConversationMapperProvider implements Factory<ConversationDOToConversationMapper> {
    private final Provider<Json> jsonProvider;
    /**
     * Typed with the concrete MessageDOToChatMessageMapper because the mapper's constructor takes
     * that class, not the generic Mapper interface.
     */
    private final Provider<MessageDOToChatMessageMapper> messageMapperProvider;
    private final Provider<MessageDao> messageDaoProvider;
    private final Provider<ConversationBuilderProvider> conversationFactoryProvider;

    /**
     * Private, so callers go through create.
     */
    private ConversationDOToConversationMapperProvider(final Provider<Json> jsonProvider, final Provider<MessageDOToChatMessageMapper> messageMapperProvider, final Provider<MessageDao> messageDaoProvider, final Provider<ConversationBuilderProvider> conversationFactoryProvider) {
        this.jsonProvider = jsonProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.conversationFactoryProvider = conversationFactoryProvider;
    }

    public static ConversationDOToConversationMapperProvider create(final Provider<Json> jsonProvider, final Provider<MessageDOToChatMessageMapper> messageMapperProvider, final Provider<MessageDao> messageDaoProvider, final Provider<ConversationBuilderProvider> conversationFactoryProvider) {
        return new ConversationDOToConversationMapperProvider(jsonProvider, messageMapperProvider, messageDaoProvider, conversationFactoryProvider);
    }

    @Override
    public final ConversationDOToConversationMapper get() {
        final Provider<Json> jsonProvider = this.jsonProvider;
        final Provider<MessageDOToChatMessageMapper> messageMapperProvider = this.messageMapperProvider;
        final Provider<MessageDao> messageDaoProvider = this.messageDaoProvider;
        final Provider<ConversationBuilderProvider> conversationFactoryProvider = this.conversationFactoryProvider;
        // Argument order must match the constructor: Json, message mapper, MessageDao, then
        // builder provider. Each provider's get is called once for every mapper created.
        return new ConversationDOToConversationMapper(jsonProvider.get(), messageMapperProvider.get(), messageDaoProvider.get(), conversationFactoryProvider.get());
    }
}
