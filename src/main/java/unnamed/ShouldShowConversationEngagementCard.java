package unnamed;

/**
 * Whether a channel conversation shows its engagement card: once the user has engaged with
 * VIDEOS_BEFORE_CARD of its videos, until the user has acted on the card.
 */
public final class ShouldShowConversationEngagementCard {
    static final int VIDEOS_BEFORE_CARD = 3;

    public final ConversationEngagementRepository conversationEngagementRepository;

    public ShouldShowConversationEngagementCard(ConversationEngagementRepository conversationEngagementRepository) {
        this.conversationEngagementRepository = conversationEngagementRepository;
    }

    public Boolean shouldShowCard(MediaContentEngagementInteractionDO interaction) {
        return shouldShow(interaction);
    }

    public static boolean shouldShow(MediaContentEngagementInteractionDO interaction) {
        return interaction.videoInteractionCount >= VIDEOS_BEFORE_CARD && interaction.cardInteractionCount == 0;
    }
}
