/*
 * Dagger factory for GroupDataReceivedHandler that keeps five providers and resolves all of them
 * on each get call. Each call yields a new handler. Because the handler subscribes itself to the
 * bus queue in its constructor, repeated calls register repeated subscribers, and each one applies
 * the same group data.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupDataReceivedHandlerFactory implements Factory<GroupDataReceivedHandler>
{
    private final Provider<BusQueue> busQueueProvider;
    private final Provider<ChatConversationRepository> conversationRepositoryProvider;
    private final Provider<GroupCreationValidator> groupCreationValidatorProvider;
    private final Provider<ContactSyncStore> contactSyncStoreProvider;
    private final Provider<SyncStateStore> syncStateStoreProvider;

    private GroupDataReceivedHandlerFactory(final Provider<BusQueue> busQueueProvider, final Provider<ChatConversationRepository> conversationRepositoryProvider, final Provider<GroupCreationValidator> groupCreationValidatorProvider, final Provider<ContactSyncStore> contactSyncStoreProvider, final Provider<SyncStateStore> syncStateStoreProvider) {
        this.busQueueProvider = busQueueProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.groupCreationValidatorProvider = groupCreationValidatorProvider;
        this.contactSyncStoreProvider = contactSyncStoreProvider;
        this.syncStateStoreProvider = syncStateStoreProvider;
    }

    /**
     * The only way to build the factory from outside; the providers are stored unresolved, so
     * nothing is created until get runs.
     */
    public static GroupDataReceivedHandlerFactory create(final Provider<BusQueue> provider, final Provider<ChatConversationRepository> provider2, final Provider<GroupCreationValidator> provider3, final Provider<ContactSyncStore> provider4, final Provider<SyncStateStore> provider5) {
        return new GroupDataReceivedHandlerFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final GroupDataReceivedHandler get() {
        // Argument order must match the handler constructor: bus, repository, validator, contact
        // sync store, sync state store.
        return new GroupDataReceivedHandler(this.busQueueProvider.get(), this.conversationRepositoryProvider.get(), this.groupCreationValidatorProvider.get(), this.contactSyncStoreProvider.get(), this.syncStateStoreProvider.get());
    }
}
