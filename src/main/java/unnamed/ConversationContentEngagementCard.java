package unnamed;

/** The engagement card a channel conversation shows: a brand's promotion, or a suggestion. */
public abstract class ConversationContentEngagementCard {
    public final String brandName;
    public final String deepLinkUrl;
    public final String brandLogoUrl;

    private ConversationContentEngagementCard(EngagementCard card) {
        this.brandName = card.brandName;
        this.deepLinkUrl = card.deepLinkUrl;
        this.brandLogoUrl = card.brandLogoUrl;
    }

    /** Null when the server sends no card, or none to show. */
    public static ConversationContentEngagementCard from(EngagementCardResponse response) {
        if (!response.shouldShowCard || response.card == null) {
            return null;
        }
        return response.card instanceof EngagementCard.UpsellTvPackage
                ? new Promotion(response.card) : new Suggestion(response.card);
    }

    public static final class Promotion extends ConversationContentEngagementCard {
        public Promotion(EngagementCard card) {
            super(card);
        }
    }

    public static final class Suggestion extends ConversationContentEngagementCard {
        public Suggestion(EngagementCard card) {
            super(card);
        }
    }
}
