/*
 * Dagger factory for MessageDao. It keeps five providers and, on every get call, resolves each one
 * and passes the results positionally to MessageDao's package-private constructor, so each call
 * yields a new DAO instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDaoProvider implements Factory<MessageDao> {
    /**
     * Field names follow the MessageDao constructor's parameter names, not the provided types. For
     * example, daoProvider supplies a DatabaseContext and tableConfigProvider supplies a
     * StorageChangeNotifier.
     */
    private final Provider<DatabaseHelperProvider> connectionProvider;
    private final Provider<ChatMessageToMessageMapper> messageMapperProvider;
    private final Provider<DatabaseContext> daoProvider;
    private final Provider<StorageChangeNotifier> tableConfigProvider;
    private final Provider<ResettableFlag> errorHandlerProvider;

    private MessageDaoProvider(final Provider<DatabaseHelperProvider> connectionProvider, final Provider<ChatMessageToMessageMapper> messageMapperProvider, final Provider<DatabaseContext> daoProvider, final Provider<StorageChangeNotifier> tableConfigProvider, final Provider<ResettableFlag> errorHandlerProvider) {
        this.connectionProvider = connectionProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.daoProvider = daoProvider;
        this.tableConfigProvider = tableConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The only public way to build this factory, since the constructor is private.
     */
    public static MessageDaoProvider create(final Provider<DatabaseHelperProvider> connectionProvider, final Provider<ChatMessageToMessageMapper> messageMapperProvider, final Provider<DatabaseContext> daoProvider, final Provider<StorageChangeNotifier> tableConfigProvider, final Provider<ResettableFlag> errorHandlerProvider) {
        return new MessageDaoProvider(connectionProvider, messageMapperProvider, daoProvider, tableConfigProvider, errorHandlerProvider);
    }

    @Override
    public final MessageDao get() {
        final Provider<DatabaseHelperProvider> connectionProvider = this.connectionProvider;
        final Provider<ChatMessageToMessageMapper> messageMapperProvider = this.messageMapperProvider;
        final Provider<DatabaseContext> daoProvider = this.daoProvider;
        final Provider<StorageChangeNotifier> tableConfigProvider = this.tableConfigProvider;
        final Provider<ResettableFlag> errorHandlerProvider = this.errorHandlerProvider;
        // Order must match the constructor: DatabaseHelperProvider, ChatMessageToMessageMapper,
        // DatabaseContext, StorageChangeNotifier, then ResettableFlag.
        return new MessageDao(connectionProvider.get(), messageMapperProvider.get(), daoProvider.get(), tableConfigProvider.get(), errorHandlerProvider.get());
    }
}
