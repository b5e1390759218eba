package unnamed;

/**
 * Dependencies used by loadConversationState to choose a MemberActionProvider:
 * groupProfileProvider for owners, actionStrategyProvider for everyone else, and conversationStore
 * to look up the group.
 */
public final class GroupProfileStrategyFactory {
    public final NoOwnerAllowedActionStrategyProvider actionStrategyProvider;
    public final mlg<GroupMemberActionProvider> groupProfileProvider;
    public final ChatConversationRepository conversationStore;

    public GroupProfileStrategyFactory(ChatConversationRepository conversationStore, NoOwnerAllowedActionStrategyProvider actionStrategyProvider,
            mlg<GroupMemberActionProvider> groupProfileProvider) {
        this.actionStrategyProvider = actionStrategyProvider;
        this.groupProfileProvider = groupProfileProvider;
        this.conversationStore = conversationStore;
    }
}
