package unnamed;

/** Loads a channel conversation's engagement card through the repository. */
public final class GetConversationEngagementCard {
    public final ConversationEngagementRepository conversationEngagementRepository;

    public GetConversationEngagementCard(ConversationEngagementRepository conversationEngagementRepository) {
        this.conversationEngagementRepository = conversationEngagementRepository;
    }
}
