package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the cards above a conversation. A tap on an engagement card, or its dismissal, counts as
 * the user's interaction with the card, which hides it from then on.
 */
public final class ConversationBannerCardFactory {
    public final AddContactCommandFactory addContactActionFactory;
    public final Context resourceProvider;
    public final EngagementCardTracker engagementCardTracker;
    private final ConversationEngagementRepository engagementRepository;

    public ConversationBannerCardFactory(AddContactCommandFactory addContactActionFactory, Context resourceProvider,
            EngagementCardTracker engagementCardTracker, ConversationEngagementRepository engagementRepository) {
        this.addContactActionFactory = addContactActionFactory;
        this.resourceProvider = resourceProvider;
        this.engagementCardTracker = engagementCardTracker;
        this.engagementRepository = engagementRepository;
    }

    public ConversationBannerCard createEngagementCard(int subtitleRes, int buttonRes, String brandName, Uri deepLink,
            Uri logoUrl, String conversationId, Function0<Unit> onClick, Function0<Unit> onDismiss) {
        return new ConversationBannerCard.BrandCard(brandName, resourceProvider.getString(subtitleRes),
                resourceProvider.getString(buttonRes), deepLink, logoUrl,
                () -> recordCardInteraction(conversationId, onClick),
                () -> recordCardInteraction(conversationId, onDismiss));
    }

    private Unit recordCardInteraction(String conversationId, Function0<Unit> callback) {
        MediaContentEngagementInteractionDO interaction = engagementRepository.getInteraction(conversationId);
        engagementRepository.saveInteraction(conversationId, MediaContentEngagementInteractionDO.copyWithDefaults(
                interaction, null, 0, interaction.cardInteractionCount + 1, 3));
        return callback.invoke();
    }
}
