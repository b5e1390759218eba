/*
 * Dagger factory that builds a TChatCore from sixteen injected providers. create only stores the
 * providers. Each get call asks almost every provider for an instance at once. The ChatSession and
 * UndeliveredMessageStore providers are the exception: they are wrapped in DoubleCheck lazies and
 * passed as method references, so each of those two is built only when the core first calls it,
 * and the same instance is returned after that.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatCoreFactory implements Factory<TChatCore> {
    /**
     * The declared type, not the field name, tells what each provider yields. The constructor
     * fills these fields in its parameter order, not in the order they are declared here.
     */
    private final Provider<ResourceDownloader> chatSettingsProvider;
    private final Provider<ChatSession> chatSessionProvider;
    private final Provider<ChatStateProvider> chatStateProvider;
    private final Provider<JobEventListener> componentRegistryProvider;
    private final Provider<HasUnreadConversations> contactProvider;
    private final Provider<StanzaUtils> conversationRepositoryProvider;
    private final Provider<JobEventListener> conversationStoreProvider;
    private final Provider<ConversationsRepository> conversationSyncProvider;
    private final Provider<DeleteConversationHistoryProvider> messageSenderProvider;
    private final Provider<PendingMessagesRepository> networkMonitorProvider;
    private final Provider<ChatEventFactory> notificationProvider;
    private final Provider<UndeliveredMessageStore> pendingMessagesRepositoryProvider;
    private final Provider<ChatConversationRepository> presenceProvider;
    private final Provider<FileHelper> schedulerProvider;
    private final Provider<Clock> authProvider;
    private final Provider<MessageListener> busRegistryProvider;

    /**
     * Each providerN goes into the field assigned beside it. For example, provider13
     * (PendingMessagesRepository) is kept in networkMonitorProvider, and provider12
     * (UndeliveredMessageStore) is kept in pendingMessagesRepositoryProvider.
     */
    private ChatCoreFactory(Provider<ResourceDownloader> provider, Provider<FileHelper> provider2, Provider<JobEventListener> provider3, Provider<JobEventListener> provider4, Provider<StanzaUtils> provider5, Provider<ChatStateProvider> provider6, Provider<Clock> provider7, Provider<MessageListener> provider8, Provider<ChatEventFactory> provider9, Provider<ChatSession> provider10, Provider<ChatConversationRepository> provider11, Provider<UndeliveredMessageStore> provider12, Provider<PendingMessagesRepository> provider13, Provider<HasUnreadConversations> provider14, Provider<DeleteConversationHistoryProvider> provider15, Provider<ConversationsRepository> provider16) {
        this.chatSettingsProvider = provider;
        this.schedulerProvider = provider2;
        // provider3 and provider4 have the same type, JobEventListener. Swapping them still
        // compiles, but TChatCore would then get its third and fourth arguments the wrong way
        // round.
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
     * Passes all sixteen providers through in the same order. Because the constructor is private,
     * this is the only way to obtain the factory, so a new dependency must be added here as well
     * as in the constructor.
     */
    public static ChatCoreFactory create(Provider<ResourceDownloader> provider, Provider<FileHelper> provider2, Provider<JobEventListener> provider3, Provider<JobEventListener> provider4, Provider<StanzaUtils> provider5, Provider<ChatStateProvider> provider6, Provider<Clock> provider7, Provider<MessageListener> provider8, Provider<ChatEventFactory> provider9, Provider<ChatSession> provider10, Provider<ChatConversationRepository> provider11, Provider<UndeliveredMessageStore> provider12, Provider<PendingMessagesRepository> provider13, Provider<HasUnreadConversations> provider14, Provider<DeleteConversationHistoryProvider> provider15, Provider<ConversationsRepository> provider16) {
        return new ChatCoreFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    @Override
    public final TChatCore get() {
        // Every call builds a new TChatCore and new lazies, so laziness applies to each core
        // separately. For example, two cores from two get calls each resolve their own ChatSession
        // on first use, unless that provider itself hands back a shared instance. The other
        // fourteen providers are called right away, in argument order.
        return new TChatCore(this.chatSettingsProvider.get(), this.schedulerProvider.get(), this.componentRegistryProvider.get(), this.conversationStoreProvider.get(), this.conversationRepositoryProvider.get(), this.chatStateProvider.get(), this.authProvider.get(), this.busRegistryProvider.get(), this.notificationProvider.get(), DoubleCheck.lazy(this.chatSessionProvider)::get, this.presenceProvider.get(), DoubleCheck.lazy(this.pendingMessagesRepositoryProvider)::get, this.networkMonitorProvider.get(), this.contactProvider.get(), this.messageSenderProvider.get(), this.conversationSyncProvider.get());
    }
}
