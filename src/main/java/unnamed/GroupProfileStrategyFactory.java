/*
 * Bundles what GroupProfilePresenter needs to choose member actions: the conversation store for
 * looking up the group, a provider of the owner action provider, and the parts for building the
 * restricted strategy.
 */
package unnamed;

import javax.inject.Provider;

public final class GroupProfileStrategyFactory {
    public final NoOwnerAllowedActionStrategyProvider actionStrategyProvider;
    public final Provider<GroupMemberActionProvider> groupProfileProvider;
    public final ChatConversationRepository conversationStore;

    public GroupProfileStrategyFactory(ChatConversationRepository conversationStore, NoOwnerAllowedActionStrategyProvider actionStrategyProvider,
            Provider<GroupMemberActionProvider> groupProfileProvider) {
        this.actionStrategyProvider = actionStrategyProvider;
        this.groupProfileProvider = groupProfileProvider;
        this.conversationStore = conversationStore;
    }
}
