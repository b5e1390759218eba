/*
 * Dagger factory that produces a new ConversationToConversationDOMapper on each get, taking its
 * Json and ChatMessageToMessageMapper from the two stored providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class ConversationToConversationDOMapperProvider implements Factory<ConversationToConversationDOMapper> {
    private final Provider<Json> jsonProvider;
    private final Provider<ChatMessageToMessageMapper> messageMapperProvider;

    private ConversationToConversationDOMapperProvider(final Provider<Json> jsonProvider,
            final Provider<ChatMessageToMessageMapper> messageMapperProvider) {
        this.jsonProvider = jsonProvider;
        this.messageMapperProvider = messageMapperProvider;
    }

    /**
     * The only public way to build this factory, since the constructor is private.
     */
    public static ConversationToConversationDOMapperProvider create(final Provider<Json> jsonProvider,
            final Provider<ChatMessageToMessageMapper> messageMapperProvider) {
        return new ConversationToConversationDOMapperProvider(jsonProvider, messageMapperProvider);
    }

    @Override
    public final ConversationToConversationDOMapper get() {
        final Provider<Json> jsonProvider = this.jsonProvider;
        final Provider<ChatMessageToMessageMapper> messageMapperProvider = this.messageMapperProvider;
        // Json comes first and the message mapper second, matching the constructor, and both
        // providers are queried again on every call.
        return new ConversationToConversationDOMapper(jsonProvider.get(), messageMapperProvider.get());
    }
}
