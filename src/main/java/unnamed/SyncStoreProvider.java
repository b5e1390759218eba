/*
 * Dagger factory that builds a ConversationsOrmLiteStorage on every get call from nine providers.
 * They cover the database connection, database context, change notifier, resettable flag, time
 * source, both conversation mappers, the message DAO and a cursor preview mapper. It holds no
 * logic beyond wiring, and it returns a new storage instance per call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncStoreProvider implements Factory<ConversationsOrmLiteStorage> {
    private final Provider<DatabaseHelperProvider> connectionProvider;
    /**
     * Field names do not match the types they hold, so go by the type: conversationDaoProvider
     * yields a DatabaseContext, groupDaoProvider a StorageChangeNotifier, participantDaoProvider a
     * ResettableFlag and jsonProvider a TimeProvider.
     */
    private final Provider<DatabaseContext> conversationDaoProvider;
    private final Provider<StorageChangeNotifier> groupDaoProvider;
    private final Provider<ResettableFlag> participantDaoProvider;
    private final Provider<TimeProvider> jsonProvider;
    /**
     * Likewise, messageMapperProvider yields the Conversation-to-ConversationDO mapper,
     * conversationMapperProvider the CursorConversationPreviewMapper and groupMapperProvider the
     * ConversationDO-to-Conversation mapper.
     */
    private final Provider<ConversationToConversationDOMapper> messageMapperProvider;
    private final Provider<MessageDao> messageDaoProvider;
    private final Provider<CursorConversationPreviewMapper> conversationMapperProvider;
    private final Provider<ConversationDOToConversationMapper> groupMapperProvider;

    private SyncStoreProvider(final Provider<DatabaseHelperProvider> connectionProvider, final Provider<DatabaseContext> conversationDaoProvider, final Provider<StorageChangeNotifier> groupDaoProvider, final Provider<ResettableFlag> participantDaoProvider, final Provider<TimeProvider> jsonProvider, final Provider<ConversationToConversationDOMapper> messageMapperProvider, final Provider<MessageDao> messageDaoProvider, final Provider<CursorConversationPreviewMapper> conversationMapperProvider, final Provider<ConversationDOToConversationMapper> groupMapperProvider) {
        this.connectionProvider = connectionProvider;
        this.conversationDaoProvider = conversationDaoProvider;
        this.groupDaoProvider = groupDaoProvider;
        this.participantDaoProvider = participantDaoProvider;
        this.jsonProvider = jsonProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.conversationMapperProvider = conversationMapperProvider;
        this.groupMapperProvider = groupMapperProvider;
    }

    /**
     * Parameters arrive in the same order as the fields and are stored as given, with no null
     * checks.
     */
    public static SyncStoreProvider create(final Provider<DatabaseHelperProvider> connectionProvider, final Provider<DatabaseContext> conversationDaoProvider, final Provider<StorageChangeNotifier> groupDaoProvider, final Provider<ResettableFlag> participantDaoProvider, final Provider<TimeProvider> jsonProvider, final Provider<ConversationToConversationDOMapper> messageMapperProvider, final Provider<MessageDao> messageDaoProvider, final Provider<CursorConversationPreviewMapper> conversationMapperProvider, final Provider<ConversationDOToConversationMapper> groupMapperProvider) {
        return new SyncStoreProvider(connectionProvider, conversationDaoProvider, groupDaoProvider, participantDaoProvider, jsonProvider, messageMapperProvider, messageDaoProvider, conversationMapperProvider, groupMapperProvider);
    }

    @Override
    public final ConversationsOrmLiteStorage get() {
        // Each provider is read into a local first, and get is then called on every one exactly
        // once for this storage instance.
        final Provider<DatabaseHelperProvider> connectionProvider = this.connectionProvider;
        final Provider<DatabaseContext> conversationDaoProvider = this.conversationDaoProvider;
        final Provider<StorageChangeNotifier> groupDaoProvider = this.groupDaoProvider;
        final Provider<ResettableFlag> participantDaoProvider = this.participantDaoProvider;
        final Provider<TimeProvider> jsonProvider = this.jsonProvider;
        final Provider<ConversationToConversationDOMapper> messageMapperProvider = this.messageMapperProvider;
        final Provider<MessageDao> messageDaoProvider = this.messageDaoProvider;
        final Provider<CursorConversationPreviewMapper> conversationMapperProvider = this.conversationMapperProvider;
        final Provider<ConversationDOToConversationMapper> groupMapperProvider = this.groupMapperProvider;
        // Arguments reach the ConversationsOrmLiteStorage constructor in field order: connection,
        // context, notifier, flag, time source, ConversationDO writer, MessageDao, preview mapper
        // and ConversationDO reader.
        return new ConversationsOrmLiteStorage(connectionProvider.get(), conversationDaoProvider.get(), groupDaoProvider.get(), participantDaoProvider.get(), jsonProvider.get(), messageMapperProvider.get(), messageDaoProvider.get(), conversationMapperProvider.get(), groupMapperProvider.get());
    }
}
