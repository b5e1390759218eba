package unnamed;

/** The server's answer to EngagementCardRequest: whether to show a card, and which. */
public final class EngagementCardResponse {
    public final boolean shouldShowCard;
    public final EngagementCard card;

    public EngagementCardResponse(boolean shouldShowCard, EngagementCard card) {
        this.shouldShowCard = shouldShowCard;
        this.card = card;
    }
}
