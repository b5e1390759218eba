package unnamed;

import dagger.internal.DoubleCheck;

import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.provider.ChatStateProvider;

/**
 * Builds TChatCore from sixteen providers. The wiring goes by parameter position, not by field
 * name.
 */
public final class ChatCoreFactory implements mdq<TChatCore> {
    private final mlg<ResourceDownloader> chatSettingsProvider;
    private final mlg<ChatSession> chatSessionProvider;
    private final mlg<ChatStateProvider> chatStateProvider;
    private final mlg<JobEventListener> componentRegistryProvider;
    private final mlg<HasUnreadConversations> contactProvider;
    private final mlg<StanzaUtils> conversationRepositoryProvider;
    private final mlg<JobEventListener> conversationStoreProvider;
    private final mlg<ConversationsRepository> conversationSyncProvider;
    private final mlg<DeleteConversationHistoryProvider> messageSenderProvider;
    private final mlg<PendingMessagesRepository> networkMonitorProvider;
    private final mlg<ChatEventFactory> notificationProvider;
    private final mlg<UndeliveredMessageStore> pendingMessagesRepositoryProvider;
    private final mlg<ChatConversationRepository> presenceProvider;
    private final mlg<FileHelper> schedulerProvider;
    private final mlg<Clock> authProvider;
    private final mlg<MessageListener> busRegistryProvider;

    /**
     * Each providerN goes into the field assigned beside it. For example, provider13
     * (PendingMessagesRepository) is kept in networkMonitorProvider, and provider12
     * (UndeliveredMessageStore) is kept in pendingMessagesRepositoryProvider.
     */
    private ChatCoreFactory(mlg<ResourceDownloader> provider, mlg<FileHelper> provider2, mlg<JobEventListener> provider3, mlg<JobEventListener> provider4, mlg<StanzaUtils> provider5, mlg<ChatStateProvider> provider6, mlg<Clock> provider7, mlg<MessageListener> provider8, mlg<ChatEventFactory> provider9, mlg<ChatSession> provider10, mlg<ChatConversationRepository> provider11, mlg<UndeliveredMessageStore> provider12, mlg<PendingMessagesRepository> provider13, mlg<HasUnreadConversations> provider14, mlg<DeleteConversationHistoryProvider> provider15, mlg<ConversationsRepository> provider16) {
        this.chatSettingsProvider = provider;
        this.schedulerProvider = provider2;
        this.componentRegistryProvider = provider3;
        this.conversationStoreProvider = provider4;
        this.conversationRepositoryProvider = provider5;
        this.chatStateProvider = provider6;
        this.authProvider = provider7;
        this.busRegistryProvider = provider8;
        this.notificationProvider = provider9;
        this.chatSessionProvider = provider10;
        this.presenceProvider = provider11;
        this.pendingMessagesRepositoryProvider = provider12;
        this.networkMonitorProvider = provider13;
        this.contactProvider = provider14;
        this.messageSenderProvider = provider15;
        this.conversationSyncProvider = provider16;
    }

    /**
     * provider3 and provider4 are both JobEventListener providers. Swapping them still compiles,
     * so their order has to be kept by hand.
     */
    public static ChatCoreFactory create(mlg<ResourceDownloader> provider, mlg<FileHelper> provider2, mlg<JobEventListener> provider3, mlg<JobEventListener> provider4, mlg<StanzaUtils> provider5, mlg<ChatStateProvider> provider6, mlg<Clock> provider7, mlg<MessageListener> provider8, mlg<ChatEventFactory> provider9, mlg<ChatSession> provider10, mlg<ChatConversationRepository> provider11, mlg<UndeliveredMessageStore> provider12, mlg<PendingMessagesRepository> provider13, mlg<HasUnreadConversations> provider14, mlg<DeleteConversationHistoryProvider> provider15, mlg<ConversationsRepository> provider16) {
        return new ChatCoreFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    @Override
    public final TChatCore get() {
        return new TChatCore(this.chatSettingsProvider.get(), this.schedulerProvider.get(), this.componentRegistryProvider.get(), this.conversationStoreProvider.get(), this.conversationRepositoryProvider.get(), this.chatStateProvider.get(), this.authProvider.get(), this.busRegistryProvider.get(), this.notificationProvider.get(), DoubleCheck.lazy(this.chatSessionProvider)::get, this.presenceProvider.get(), DoubleCheck.lazy(this.pendingMessagesRepositoryProvider)::get, this.networkMonitorProvider.get(), this.contactProvider.get(), this.messageSenderProvider.get(), this.conversationSyncProvider.get());
    }
}
