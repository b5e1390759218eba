/*
 * Holds the conversation store, participant store, id resolver, contact sync store and sync state
 * store as public fields set once in the constructor, so they can be handed around together; the
 * clock stays private and nothing shown here reads it.
 */
package unnamed;

public final class ConversationComponents {
    public final ChatConversationRepository conversationStore;
    public final ParticipantStore groupRepository;
    public final ContactSyncStore contactSyncStore;
    public final ParticipantIdResolver contactRepository;
    public final SyncStateStore syncStateStore;
    private final Clock timeProvider;

    public ConversationComponents(
            ChatConversationRepository conversationStore, Clock timeProvider,
            ParticipantStore groupRepository,
            ParticipantIdResolver contactRepository,
            ContactSyncStore contactSyncStore,
            SyncStateStore syncStateStore
    ) {
        this.conversationStore = conversationStore;
        this.timeProvider = timeProvider;
        this.groupRepository = groupRepository;
        this.contactRepository = contactRepository;
        this.contactSyncStore = contactSyncStore;
        this.syncStateStore = syncStateStore;
    }
}
