package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.storage.tweaks.domain.TweakId;

@Metadata(mv = {1, 1, 13}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0014\u0010\t\u001a\u00060\nj\u0002`\u000b2\u0006\u0010\f\u001a\u00020\rH\u0002J\u0019\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011H\u0096\u0002J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\rH\u0002J\u0018\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u0016\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\rH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/elrefen/chat/mediacontentengagement/repository/RecordConversationEngagementInteraction;",
        "", "conversationEngagementRepository",
        "Lcom/elrefen/chat/mediacontentengagement/repository/ConversationEngagementRepository;",
        "shouldShowConversationEngagementCard",
        "Lcom/elrefen/chat/mediacontentengagement/repository/ShouldShowConversationEngagementCard;", "tweakRepository",
        "Lcom/elrefen/storage/tweaks/domain/TweakRepository;",
        "(Lcom/elrefen/chat/mediacontentengagement/repository/ConversationEngagementRepository;Lcom/elrefen/chat/mediacontentengagement/repository/ShouldShowConversationEngagementCard;Lcom/elrefen/storage/tweaks/domain/TweakRepository;)V",
        "getInteraction", "Lcom/elrefen/chat/mediacontentengagement/storage/MediaContentEngagementInteractionDO;",
        "Lcom/elrefen/chat/mediacontentengagement/repository/MediaContentEngagementInteractionData;", "conversationId",
        "", "invoke", "", "type",
        "Lcom/elrefen/chat/mediacontentengagement/repository/MediaContentEngagementInteractionType;",
        "shouldUpdateInteraction", "", "updateCardInteraction", "updateInteraction", "updateVideoInteraction",
        "videoId", "chat_movistarARRelease"})
public final class RecordConversationEngagementInteraction {
    private final ConversationEngagementRepository conversationEngagementRepository;
    private final ShouldShowConversationEngagementCard shouldShowConversationEngagementCard;
    private final TweakRepository tweakRepository;

    public RecordConversationEngagementInteraction(ConversationEngagementRepository conversationEngagementRepository, ShouldShowConversationEngagementCard shouldShowConversationEngagementCard, TweakRepository tweakRepository) {
        Intrinsics.checkParameterIsNotNull(conversationEngagementRepository, "conversationEngagementRepository");
        Intrinsics.checkParameterIsNotNull(shouldShowConversationEngagementCard, "shouldShowConversationEngagementCard");
        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
        this.conversationEngagementRepository = conversationEngagementRepository;
        this.shouldShowConversationEngagementCard = shouldShowConversationEngagementCard;
        this.tweakRepository = tweakRepository;
    }

    public final void invoke(String conversationId, MediaContentEngagementInteractionType type) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        MediaContentEngagementInteractionDO interaction = this.conversationEngagementRepository.getInteraction(conversationId);
        Object objOrElse = this.tweakRepository.getBooleanOptional(TweakId.CHAT_FORCE_VIDEO_TAP_REGISTER).orElse(Boolean.FALSE);
        Intrinsics.checkExpressionValueIsNotNull(objOrElse, "tweakRepository.getBoole\u2026P_REGISTER).orElse(false)");
        boolean forceVideoTapRegister = ((Boolean) objOrElse).booleanValue();
        // A video that was already recorded is not counted again unless the tweak forces it.
        boolean shouldUpdate = true;
        if (!forceVideoTapRegister) {
            if (!(type instanceof MediaContentEngagementInteractionType.Video)) {
                if (!(type instanceof MediaContentEngagementInteractionType.Card)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (interaction.watchedVideoIds.contains(((MediaContentEngagementInteractionType.Video) type).videoId)) {
                shouldUpdate = false;
            }
        }
        if (shouldUpdate) {
            if (type instanceof MediaContentEngagementInteractionType.Video) {
                ConversationEngagementRepository repository = this.conversationEngagementRepository;
                Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                Intrinsics.checkParameterIsNotNull(((MediaContentEngagementInteractionType.Video) type).videoId, "videoId");
                MediaContentEngagementInteractionDO interaction2 = repository.getInteraction(conversationId);
                repository.saveInteraction(conversationId, MediaContentEngagementInteractionDO.copyWithDefaults(interaction2, CollectionsKt.plus((Iterable) interaction2.watchedVideoIds, (Iterable) CollectionsKt.listOf(((MediaContentEngagementInteractionType.Video) type).videoId)), 0, 0, 6));
                ShouldShowConversationEngagementCard shouldShowConversationEngagementCard = this.shouldShowConversationEngagementCard;
                Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                if (!ShouldShowConversationEngagementCard.shouldShow(shouldShowConversationEngagementCard.conversationEngagementRepository.getInteraction(conversationId))) {
                    ConversationEngagementRepository repository3 = this.conversationEngagementRepository;
                    Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                    MediaContentEngagementInteractionDO interaction4 = repository3.getInteraction(conversationId);
                    repository3.saveInteraction(conversationId, MediaContentEngagementInteractionDO.copyWithDefaults(interaction4, null, interaction4.videoInteractionCount + 1, 0, 5));
                }
            } else if (type instanceof MediaContentEngagementInteractionType.Card) {
                ConversationEngagementRepository repository2 = this.conversationEngagementRepository;
                Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                MediaContentEngagementInteractionDO interaction3 = repository2.getInteraction(conversationId);
                repository2.saveInteraction(conversationId, MediaContentEngagementInteractionDO.copyWithDefaults(interaction3, null, 0, interaction3.cardInteractionCount + 1, 3));
            }
        }
    }
}
