/*
 * Dagger factory for GroupConversationCreator that stores five providers and, on each get(), asks
 * every one for an instance and passes them all to a new creator, so whether creators share
 * dependencies depends only on how each provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.chat.helper.ChatApi;

public final class GroupConversationCreatorFactory implements Factory<GroupConversationCreator> {
    private final Provider<ChatBusDispatcher> chatCore;
    private final Provider<ChatApi> chatApi;
    private final Provider<ChatConversationRepository> conversationDataProvider;
    private final Provider<ConversationRemovalListener> groupDataSource;
    private final Provider<ChatRoomProvider> scheduler;

    /**
     * Private, so create() is the only entry point and forwards its five providers unchanged.
     */
    private GroupConversationCreatorFactory(Provider<ChatBusDispatcher> chatCore, Provider<ChatApi> chatApi, Provider<ChatConversationRepository> conversationDataProvider, Provider<ConversationRemovalListener> groupDataSource, Provider<ChatRoomProvider> scheduler) {
        this.chatCore = chatCore;
        this.chatApi = chatApi;
        this.conversationDataProvider = conversationDataProvider;
        this.groupDataSource = groupDataSource;
        this.scheduler = scheduler;
    }

    /**
     * Providers are taken by position, in the same order get() passes them on.
     */
    public static GroupConversationCreatorFactory create(Provider<ChatBusDispatcher> provider1, Provider<ChatApi> provider2, Provider<ChatConversationRepository> provider3, Provider<ConversationRemovalListener> provider4, Provider<ChatRoomProvider> provider5) {
        return new GroupConversationCreatorFactory(provider1, provider2, provider3, provider4, provider5);
    }

    @Override
    public final GroupConversationCreator get() {
        Provider<ChatBusDispatcher> provider = this.chatCore;
        Provider<ChatApi> provider2 = this.chatApi;
        Provider<ChatConversationRepository> provider3 = this.conversationDataProvider;
        Provider<ConversationRemovalListener> provider4 = this.groupDataSource;
        Provider<ChatRoomProvider> provider5 = this.scheduler;
        return new GroupConversationCreator(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }
}
