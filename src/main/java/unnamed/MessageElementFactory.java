package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.RequestBalanceChatMessage;
import com.elrefen.chat.data.message.RequestBalanceRejectedChatMessage;
import com.elrefen.chat.data.message.SendBalanceChatMessage;
import com.elrefen.chat.data.message.BalanceChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.BalanceTransferEventConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.CallMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.richmedia.RichMediaBaseCallChunk;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Builds the conversation's message rows (ConversationElementsLoader picks the row kind by message): the time
 * text, the sender's header in groups, the rows of calls, balance transfers and bot questions, and the actions
 * the rows carry.
 */
public final class MessageElementFactory {
    public final Context context;
    public final TimeFormatter timeFormatter;
    public final MessageAvatarProvider groupHeaderMapper;
    public final SenderAvatarModelFactory participantResolver;
    public final SoundStickersRepository prerecordedAudios;
    public final ChatEventElementFactory eventElementFactory;
    public final ServerConfigSource getPhotosSessionConfig;
    public final MessageActionsFactory messageActionsFactory;
    public final LocationActionFactory locationActionFactory;
    public final SupportChoiceHandler supportChoiceHandler;

    public MessageElementFactory(Context context, TimeFormatter timeFormatter, MessageAvatarProvider groupHeaderMapper,
            SenderAvatarModelFactory participantResolver, SoundStickersRepository prerecordedAudios,
            ChatEventElementFactory eventElementFactory, ServerConfigSource getPhotosSessionConfig,
            MessageActionsFactory messageActionsFactory, LocationActionFactory locationActionFactory,
            SupportChoiceHandler supportChoiceHandler) {
        this.context = context;
        this.timeFormatter = timeFormatter;
        this.groupHeaderMapper = groupHeaderMapper;
        this.participantResolver = participantResolver;
        this.prerecordedAudios = prerecordedAudios;
        this.eventElementFactory = eventElementFactory;
        this.getPhotosSessionConfig = getPhotosSessionConfig;
        this.messageActionsFactory = messageActionsFactory;
        this.locationActionFactory = locationActionFactory;
        this.supportChoiceHandler = supportChoiceHandler;
    }

    /** The row type of an audio clip, by what made it. */
    public static ConversationElement.Type mapAudioType(ChatAudioMessage.AudioFeature feature) {
        switch (feature) {
            case PRERECORDED:
                return ConversationElement.Type.SOUND_STICKER;
            case VOICEMAIL:
                return ConversationElement.Type.VOICEMAIL;
            default:
                return ConversationElement.Type.PUSH_TO_TALK;
        }
    }

    public static ConversationMessage createLocationMessage(String messageId, MessageContent content,
            Optional<OptionalAvatarResult> groupHeader, Optional<ActionCommand> openMapAction,
            ConversationMessage.Direction direction, StateMapper.State state, String timestamp,
            MarkdownFormatFlags markdownOptions) {
        return new ConversationMessage(messageId, ConversationElement.Type.LOCATION, direction, state, groupHeader, content,
                Optional.empty(), openMapAction, timestamp, Collections.emptySet(), markdownOptions);
    }

    /** The message's time of day, as the bubbles show it. */
    public String formatMessageTime(ChatMessage message) {
        return timeFormatter.formatTime(message.getTimestamp());
    }

    /** The number a voicemail came from; the conversation's title where the number is not known. */
    public String formatMsisdn(ConversationWrapper conversation, String msisdn) {
        return msisdn != null ? msisdn : conversation.getTitle();
    }

    public ConversationMessage buildCallElement(RichMediaBaseCallChunk chunk, ChatRichMessage message,
            ChatMessage previousMessage, ConversationWrapper conversation, String msisdn, boolean recorded) {
        ConversationMessage.Direction direction = BooleanToDirectionMapper.toDirection(message.isFromMe());
        CallMessageContent.Status status = chunk.missed ? CallMessageContent.Status.MISSED
                : chunk.getDuration() > 0 ? CallMessageContent.Status.SUCCESSFUL : CallMessageContent.Status.FAILED;
        MessageContent content = new CallMessageContent(context, direction, status, chunk.getDuration(),
                formatMsisdn(conversation, msisdn), formatMessageTime(message));
        return new ConversationMessage(message.getMessageId(), ConversationElement.Type.CALL, direction,
                StateMapper.State.NONE, groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation), content,
                Optional.empty(), Optional.empty(), message.getXmppTimestamp(), Collections.emptySet(),
                BubbleStyleResolver.resolveStyle(ConversationElement.Type.CALL, message.getAuthor().authorType));
    }

    /** A bot's question: its prompt and, while it can still be answered, its options (each answers it: SupportChoiceHandler). */
    public ConversationMessage buildSingleChoiceElement(ChatQuestionSingleChoiceMessage message, ChatMessage previousMessage,
            ChatMessage nextMessage, ConversationWrapper conversation, boolean interactionEnabled) {
        Optional<List<ReplyButton>> options = interactionEnabled
                ? Optional.of(Stream.of(message.getOptions()).map(option -> supportChoiceHandler.createReply(
                        conversation.getConversationId(), message.getMessageId(), option)).toList())
                : Optional.empty();
        MessageContent content = new OptionsContent(message.prompt, formatMessageTime(message), options);
        Set<ConversationMessage.Action> actions = Collections.singleton(ConversationMessage.Action.COPY);
        return new ConversationMessage(message.getMessageId(), ConversationElement.Type.BOT_QUESTION,
                BooleanToDirectionMapper.toDirection(message.isFromMe()),
                StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage),
                groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation), content, Optional.empty(),
                Optional.empty(), message.getXmppTimestamp(), actions,
                BubbleStyleResolver.resolveStyle(ConversationElement.Type.BOT_QUESTION, message.getAuthor().authorType));
    }

    public ConversationElement buildSendBalanceElement(SendBalanceChatMessage message) {
        return buildBalanceEvent(message, true);
    }

    public ConversationElement buildRequestBalanceSentElement(RequestBalanceChatMessage message) {
        return buildBalanceEvent(message, true);
    }

    public ConversationElement buildRequestBalanceRejectedElement(RequestBalanceRejectedChatMessage message) {
        return buildBalanceEvent(message, false);
    }

    /** The other user's event names its author (BalanceTransferViewHolder's name: secondary); the amount goes by currency code. */
    private ConversationElement buildBalanceEvent(BalanceChatMessage message, boolean withAmount) {
        Optional<ConversationParticipant> author = participantResolver.resolveMessageParticipant(message);
        PaymentContent transfer = new PaymentContent(author, message.isFromMe() ? Optional.empty() : author,
                formatMessageTime(message), message.isFromMe(), withAmount ? message.getAmount() : 0,
                withAmount ? message.getCurrencyCode() : null, withAmount ? message.getPrecision() : 0, message.getBody());
        return new BalanceTransferEventConversationElement(message.getMessageType(), transfer);
    }
}
