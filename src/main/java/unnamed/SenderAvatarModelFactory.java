/*
 * Builds the avatar payload, an optional caption plus an avatar view model, for the sender of a
 * chat message. Support-chat conversations take their avatar from the conversation's render info
 * and get a tracked NO_OP action. Other conversations resolve the message author to a participant
 * through the resolver and the participant store. A found participant gets a styled avatar and a
 * profile action; otherwise a placeholder avatar is used. In those conversations a caption is
 * produced only when the type is GROUP.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.content.Context;
import android.content.res.Resources;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class SenderAvatarModelFactory {
    private final Context context;
    private final ParticipantStore participantRepository;
    private final TelcoProfileActionProvider profileActionFactory;
    private final AuthorParticipantResolver participantResolver;
    private final AvatarInfoFactory avatarFactory;
    private final HiddenNumberChecker colors;
    private final ChatAnalyticsTracker analyticsTracker;

    public SenderAvatarModelFactory(Context context,
                                    ParticipantStore participantRepository,
                                    TelcoProfileActionProvider profileActionFactory,
                                    AuthorParticipantResolver participantResolver,
                                    AvatarInfoFactory avatarFactory,
                                    HiddenNumberChecker hiddenNumberChecker,
                                    ChatAnalyticsTracker analyticsTracker) {
        this.context = context;
        this.participantRepository = participantRepository;
        this.profileActionFactory = profileActionFactory;
        this.participantResolver = participantResolver;
        this.avatarFactory = avatarFactory;
        this.colors = hiddenNumberChecker;
        this.analyticsTracker = analyticsTracker;
    }

    final MediaPayload createAvatarModel(ChatMessage message, ConversationWrapper conversation) {
        Optional<ConversationParticipant> senderOptional = resolveMessageParticipant(message);
        ConversationType conversationType = conversation.getConversationType();
        MessageAuthor author = message.getAuthor();

        if (conversationType == ConversationType.SUPPORT_CHAT) {

            // Customer care conversation
            AvatarViewModel avatarViewModel;

            AvatarViewModelBuilder builder;

            AvatarRenderInfo renderInfo = conversation.getAvatar().renderInfo;
            AuthorType authorType = author.authorType;
            Resources resources = context.getResources();

            // The builder has three sources. No render info gives an empty default builder,
            // customer-care render info builds from a name and its placeholder, and any other
            // render type goes through AvatarInfoFactory.fromRenderInfo.
            if (renderInfo == null) {
                builder = new AvatarViewModelImpl.Builder();
            } else if (AvatarRenderInfo.RenderType.RENDER_CUSTOMER_CARE.equals(renderInfo.renderType)) {
                // The name starts as the render info's URL, or null. A support agent, support bot
                // or comms author replaces it with a localized label, and other author types keep
                // the URL.
                String name = renderInfo.getUrl().orElse(null);

                if (AuthorType.SUPPORT_AGENT.equals(authorType)) {
                    name = StringResources.fromResource(resources, R.string.conversation_support_agent_user_name).toString();
                } else if (AuthorType.SUPPORT_BOT.equals(authorType)) {
                    name = StringResources.fromResource(resources, R.string.conversation_support_bot_author_name).toString();
                } else if (AuthorType.COMMS.equals(authorType)) {
                    name = StringResources.fromResource(resources, R.string.conversation_customer_care_comms_name).toString();
                }

                builder = new AvatarViewModelImpl.Builder(name,
                        renderInfo.placeholder);
            } else {
                builder = AvatarInfoFactory.fromRenderInfo(renderInfo);
            }

            // Every support-chat avatar gets the NO_OP command, tracked as SUPPORT_CHAT with the
            // APPUSER value.
            avatarViewModel = builder.primaryAction(new AvatarTelcoProfileTrackedAction(
                    analyticsTracker,
                    ActionCommand.NO_OP,
                    ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT,
                    ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER)).build();

            // The caption is always empty for support chats.
            return new MediaPayload(Optional.empty(),
                    avatarViewModel);
        }

        // buildParticipantAvatar needs a resolved ConversationParticipant. buildFallbackAvatar works from the
        // MessageAuthor alone.
        return senderOptional.map(sender -> buildParticipantAvatar(conversationType, conversation, sender))
                .orElseGet(() -> buildFallbackAvatar(author, conversationType));
    }

    private MediaPayload buildParticipantAvatar(ConversationType conversationType, ConversationWrapper conversation, ConversationParticipant sender) {
        // The caption is shown only in group conversations.
        boolean displayName = conversationType == ConversationType.GROUP;

        AvatarTelcoProfileTrackedAction profileAction;

        ConversationsAnalyticsTracker.ConversationType conversationTypeForTracking = ConversationTypeStatsMapper.getConversationTypeForTracking(conversation, sender);
        ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeEventValueForTracking = ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(sender);
        AvatarStyle avatarStyle;
        // Bots get a squared avatar and everyone else a rounded one.
        if (sender instanceof BotParticipant) {
            avatarStyle = AvatarStyle.SQUARED;
        } else {
            avatarStyle = AvatarStyle.ROUNDED;
        }

        // Phone-book contact lists, alphanumeric senders and bots get the NO_OP command. Other
        // participants get the profile-opening action from the provider, with AVATAR as the
        // origin.
        if (sender instanceof PhoneBookContactList || sender instanceof AlphanumericParticipant || sender instanceof BotParticipant) {
            profileAction = new AvatarTelcoProfileTrackedAction(analyticsTracker, ActionCommand.NO_OP,
                    conversationTypeForTracking, conversationTypeEventValueForTracking);
        } else {
            profileAction = new AvatarTelcoProfileTrackedAction(
                    analyticsTracker,
                    profileActionFactory.getAction(context, OpenTelcoProfileActionProvider.Origin.AVATAR, sender),
                    conversationTypeForTracking,
                    conversationTypeEventValueForTracking
            );
        }

        AvatarViewModel avatarViewModel = AvatarInfoFactory.fromContact(sender)
                .primaryAction(profileAction)
                .style(avatarStyle)
                .build();

        // In a group, a sender with both a main phone and a name is captioned "<number> -
        // <subtitle>", e.g. "12345 - Ann". Otherwise the caption is just the subtitle, and a null
        // subtitle leaves the caption empty.
        return new MediaPayload(
                displayName
                        ? Optional.ofNullable(sender.getMainPhone().isPresent() && sender.hasName()
                        ? ((ContactDetails) sender.getMainPhone().get()).getNumber() + " - " + sender.getSubtitle()
                        : sender.getSubtitle())
                        : Optional.empty(),
                avatarViewModel);

    }

    /**
     * The result is empty when the resolver cannot map the author to an id or the store has no
     * participant for that id. With several matches, the first one is taken.
     */
    public final Optional<ConversationParticipant> resolveMessageParticipant(ChatMessage message) {
        return participantResolver
                .resolve(message.getAuthor())
                .flatMap(authorId -> findParticipant(authorId));
    }

    private Optional<ConversationParticipant> findParticipant(ParticipantId id) {
        return Stream.of(participantRepository.getParticipants(id)).findFirst();
    }

    /**
     * This runs the same lookup as resolveMessageParticipant, starting from an author instead of a
     * message.
     */
    public final Optional<ConversationParticipant> resolveParticipant(MessageAuthor author) {
        return participantResolver
                .resolve(author)
                .flatMap(participantId -> findParticipantById(participantId));
    }

    private Optional<ConversationParticipant> findParticipantById(ParticipantId id) {
        return Stream.of(participantRepository.getParticipants(id)).findFirst();
    }

    private MediaPayload buildFallbackAvatar(MessageAuthor author, ConversationType conversationType) {
        String unknownName = author
                .getOptionalName()
                .orElseGet(this::getUnknownName);
        // The name is the author's own when present, else the localized unknown-user string. As
        // with participant avatars, it is shown only in groups.
        return new MediaPayload(
                conversationType == ConversationType.GROUP
                        ? Optional.of(unknownName)
                        : Optional.empty(),
                AvatarInfoFactory.createPlaceholder().build());
    }

    private String getUnknownName() {
        return context.getString(R.string.unknown_user_id_real_name);
    }
}
