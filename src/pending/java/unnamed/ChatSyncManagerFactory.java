/*
 * Dagger factory that assembles a ConversationsRepository from thirteen providers covering
 * preferences, mappers, storage, sync, the chat API, deferred work, message data and the
 * conversations cache. create takes the providers in one fixed order, the constructor stores them,
 * and get resolves them and passes them on in that same order. Every dependency is resolved when
 * get runs, except ChatApi, whose Provider itself is handed to the repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.deferred.DeferredManager;

/**
 * Fields are told apart by their Provider type parameter, which the field names do not always
 * reflect; for example, chatSettingsProvider holds a BusQueue.
 */
public final class ChatSyncManagerFactory implements Factory<ConversationsRepository> {
    private final Provider<ChatApi> chatApiProvider;
    private final Provider<BusQueue> chatSettingsProvider;
    private final Provider<SupportChatInfoDataSource> chatEventsProvider;
    private final Provider<ConversationDtoToConversationMapper> conversationDtoToConversationMapperProvider;
    private final Provider<GroupConversationDtoMapper> conversationListProvider;
    private final Provider<MessagesRepository> conversationUpdatesProvider;
    private final Provider<ConversationsOrmLiteStorage> conversationsOrmLiteStorageProvider;
    private final Provider<MessageDao> messageSyncProvider;
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<MessageDOToChatMessageMapper> conversationPreviewsProvider;
    private final Provider<ConversationsCache> conversationsCacheProvider;
    private final Provider<ConversationSync> conversationSyncProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The parameter order here, not the order the fields are declared in, is what create and get
     * rely on. All thirteen types differ, so swapping two providers fails to compile, but the
     * order must still match the repository's constructor.
     */
    private ChatSyncManagerFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<BusQueue> chatSettingsProvider, Provider<ConversationDtoToConversationMapper> conversationDtoToConversationMapperProvider, Provider<GroupConversationDtoMapper> conversationListProvider, Provider<ConversationsOrmLiteStorage> conversationsOrmLiteStorageProvider, Provider<ConversationSync> conversationSyncProvider, Provider<ChatApi> chatApiProvider, Provider<DeferredManager> deferredManagerProvider, Provider<SupportChatInfoDataSource> chatEventsProvider, Provider<MessagesRepository> conversationUpdatesProvider, Provider<MessageDao> messageSyncProvider, Provider<MessageDOToChatMessageMapper> conversationPreviewsProvider, Provider<ConversationsCache> conversationsCacheProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.conversationDtoToConversationMapperProvider = conversationDtoToConversationMapperProvider;
        this.conversationListProvider = conversationListProvider;
        this.conversationsOrmLiteStorageProvider = conversationsOrmLiteStorageProvider;
        this.conversationSyncProvider = conversationSyncProvider;
        this.chatApiProvider = chatApiProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.chatEventsProvider = chatEventsProvider;
        this.conversationUpdatesProvider = conversationUpdatesProvider;
        this.messageSyncProvider = messageSyncProvider;
        this.conversationPreviewsProvider = conversationPreviewsProvider;
        this.conversationsCacheProvider = conversationsCacheProvider;
    }

    /**
     * Arguments one to thirteen map to SharedPreferences, BusQueue,
     * ConversationDtoToConversationMapper, GroupConversationDtoMapper,
     * ConversationsOrmLiteStorage, ConversationSync, ChatApi, DeferredManager,
     * SupportChatInfoDataSource, MessagesRepository, MessageDao, MessageDOToChatMessageMapper and
     * ConversationsCache.
     */
    public static ChatSyncManagerFactory create(Provider<SharedPreferences> provider, Provider<BusQueue> provider2, Provider<ConversationDtoToConversationMapper> provider3, Provider<GroupConversationDtoMapper> provider4, Provider<ConversationsOrmLiteStorage> provider5, Provider<ConversationSync> provider6, Provider<ChatApi> provider7, Provider<DeferredManager> provider8, Provider<SupportChatInfoDataSource> provider9, Provider<MessagesRepository> provider10, Provider<MessageDao> provider11, Provider<MessageDOToChatMessageMapper> provider12, Provider<ConversationsCache> provider13) {
        return new ChatSyncManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Builds a new repository on each call; whether repositories share one ConversationsCache or
     * any other instance depends on what the providers return. ChatApi is passed unresolved, so
     * the repository decides when to call get on it.
     */
    @Override
    public final ConversationsRepository get() {
        return new ConversationsRepository(this.sharedPreferencesProvider.get(), this.chatSettingsProvider.get(), this.conversationDtoToConversationMapperProvider.get(), this.conversationListProvider.get(), this.conversationsOrmLiteStorageProvider.get(), this.conversationSyncProvider.get(), this.chatApiProvider, this.deferredManagerProvider.get(), this.chatEventsProvider.get(), this.conversationUpdatesProvider.get(), this.messageSyncProvider.get(), this.conversationPreviewsProvider.get(), this.conversationsCacheProvider.get());
    }
}
