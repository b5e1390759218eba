/*
 * Builds the one-line text preview of a chat message as an observable CharSequence.
 * createMessageText takes the first message type that matches in a fixed order and renders it into
 * a promise of text. The ObservableField is set when that promise completes. Media types get a
 * leading icon span and, in group chats, a sender prefix, while plain text is rendered as
 * Markdown. Chat events resolve in stages: the author is looked up, then the initiator, and only
 * then is the event format filled, so the field may be set after the method returns. Every promise
 * is created through deferredFactory.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.message.BalanceChatMessage;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.VideoContentChatMessage;
import com.elrefen.deferred.Promise;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

public final class ChatMessageTextFormatter {
    private final MessageTypeChecker messageTypes;
    /**
     * Creates the renderers for VoIP and GSM call chunks.
     */
    private final RichMediaCallRendererFactory richMediaChunkRenderer;
    private final BalanceTransferSummaryRenderer balanceFormatter;
    /**
     * Used only for the asynchronous author and initiator lookups of chat events.
     */
    private final ParticipantRepository contacts;
    /**
     * Supplies the sticker label and the "me" and "you" strings; the other labels come from
     * context.
     */
    private final ResourceWrapper resources;
    private final MucDescriptionGenerator mucEventFormatter;
    private final MarkdownRenderer textFormatter;
    /**
     * Decides whether an event's author counts as the owner, which affects the event format and
     * its arguments.
     */
    private final AppPreferences ownerChecker;
    private final DeferredFactory deferredFactory;
    /**
     * Resolves label strings for buildPrefixedText and creates the icon spans.
     */
    private final Context context;

    ChatMessageTextFormatter(Context context, MessageTypeChecker messageTypes, RichMediaCallRendererFactory richMediaChunkRenderer, BalanceTransferSummaryRenderer balanceFormatter, ParticipantRepository contacts, ResourceWrapper resources, MucDescriptionGenerator mucEventFormatter, MarkdownRenderer textFormatter, AppPreferences ownerChecker, DeferredFactory deferredFactory) {
        this.context = context;
        this.messageTypes = messageTypes;
        this.richMediaChunkRenderer = richMediaChunkRenderer;
        this.balanceFormatter = balanceFormatter;
        this.contacts = contacts;
        this.resources = resources;
        this.mucEventFormatter = mucEventFormatter;
        this.textFormatter = textFormatter;
        this.ownerChecker = ownerChecker;
        this.deferredFactory = deferredFactory;
    }

    public final ObservableField<CharSequence> createMessageText(ChatMessage message, boolean chatIsMuc, Optional<ConversationInfo> conversationInfo) {
        ObservableField<CharSequence> text = new ObservableField<>();
        // A null message keeps this default, so the field is set to "".
        Promise<CharSequence, Void, Void> textPromise = promiseOf("");

        if (message != null) {
            // The conversation's subtitle is preferred. message.getAuthor() is evaluated at once
            // to bind the method reference, so it must not return null even when a subtitle
            // exists.
            String authorName = conversationInfo
                    .map(ConversationInfo::getSubtitle)
                    .or(message.getAuthor()::getDisplayName)
                    .orElse("");


            // The branches are checked in this order and only the first match is used, so a
            // message that passes two checks is rendered by the earlier branch.
            if (isPhotoMessage(message)) {

                // The text starts with two spaces. The span on index 0 replaces the first space
                // with the camera icon, and the second space separates the icon from the text; a
                // group message from "Ann" becomes icon, space, "Ann: ", label.
                String textToDisplay = buildPrefixedText(message.isFromMe(), authorName, chatIsMuc, R.string.mediaPhoto);
                SpannableString spannableString = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_camera);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(spannableString);
            } else if (messageTypes.isStickerMessage(message)) {
                // Stickers get neither an icon nor a sender prefix here.
                textPromise = promiseOf(resources.getString(R.string.mediaSticker));
            } else if (isVideoMessage(message)) {
                VideoContentChatMessage videoMessage = (VideoContentChatMessage) message;

                // The label comes from the chunk's own string resource instead of a fixed one.
                String textToDisplay = buildPrefixedText(videoMessage.isFromMe(), authorName, chatIsMuc,
                                videoMessage.videoContentChunk.textResId);
                SpannableString spannableString = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_video);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(spannableString);
            } else if (messageTypes.isGifMessage(message)) {
                // GIF, document and location follow the photo pattern, each with its own label and
                // icon.
                ChatRichMessage audioMessage = (ChatRichMessage) message;
                String textToDisplay = buildPrefixedText(audioMessage.isFromMe(), authorName, chatIsMuc, R.string.mediaGif);
                SpannableString gifMessage = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_gif);
                gifMessage.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(gifMessage);
            } else if (isDocumentMessage(message)) {
                ChatRichMessage documentMessage = (ChatRichMessage) message;
                String textToDisplay = buildPrefixedText(documentMessage.isFromMe(), authorName, chatIsMuc, R.string.mediaDocument);
                SpannableString documentMsg = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_attachment);
                documentMsg.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(documentMsg);
            } else if (isAudioMessage(message)) {
                ChatRichMessage audioMessage = (ChatRichMessage) message;

                // Audio repeats the photo pattern by hand, with the chunk caption in place of a
                // string resource.
                String audioText = ((ChatAudioMessage) audioMessage).chunk.caption;
                StringBuilder textToDisplay = new StringBuilder();
                textToDisplay.append("  ");
                if (chatIsMuc) {
                    textToDisplay.append(senderPrefix(audioMessage.isFromMe(), authorName));
                }
                textToDisplay.append(audioText);
                SpannableString audioMsg = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_microphone);
                audioMsg.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(audioMsg);

            } else if (messageTypes.isVoipCallMessage(message)) {
                ChatRichMessage richVoip = (ChatRichMessage) message;
                // Only the first chunk is rendered, so an empty chunk list throws here.
                RichMediaVoipCallChunk chunk = (RichMediaVoipCallChunk) richVoip.getChunks().get(0);
                RichMediaRenderer richMediaRenderer = richMediaChunkRenderer.createVoipRenderer(chunk);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                richMediaRenderer.applyTo(ssb);
                // Foreground colour spans from the renderer are stripped; spans of any other type
                // are kept.
                removeSpansOfType(ssb, ForegroundColorSpan.class);
                textPromise = promiseOf(ssb);
            } else if (messageTypes.isGsmCallMessage(message)) {
                ChatRichMessage richVoip = (ChatRichMessage) message;
                // Same steps as the VoIP branch, but with the GSM renderer.
                RichMediaGSMCallChunk chunk = (RichMediaGSMCallChunk) richVoip.getChunks().get(0);
                RichMediaRenderer richMediaRenderer = richMediaChunkRenderer.createGsmRenderer(chunk);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                richMediaRenderer.applyTo(ssb);
                removeSpansOfType(ssb, ForegroundColorSpan.class);
                textPromise = promiseOf(ssb);
            } else if (messageTypes.isLinkMessage(message)) {
                ChatRichMessage richMsg = (ChatRichMessage) message;
                RichMediaLinkChunk link = (RichMediaLinkChunk) richMsg.getChunks().get(0);
                // Shows the raw link text with no icon and no sender prefix.
                textPromise = promiseOf(link.getLink());
            } else if (isLocationMessage(message)) {
                ChatRichMessage locationMessage = (ChatRichMessage) message;
                String textToDisplay = buildPrefixedText(locationMessage.isFromMe(), authorName, chatIsMuc, R.string.location_chat);
                SpannableString locationMSG = new SpannableString(textToDisplay);
                PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_location);
                locationMSG.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(locationMSG);
            } else if (isContactMessage(message)) {

                ChatRichMessage contactMessage = (ChatRichMessage) message;
                // The label is read from the first chunk, cast to RichMediaLocationChunk, and gets
                // one leading space for the icon to cover.
                String contactName = " " + ((RichMediaLocationChunk) contactMessage.getChunks().get(0)).label;
                SpannableString contactMSG;
                if (chatIsMuc) {
                    String prefix = senderPrefix(contactMessage.isFromMe(), authorName);
                    contactMSG = new SpannableString(prefix + contactName);
                    PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_contact);
                    // The icon covers the space right after the prefix, so it sits between sender
                    // and label: "Ann: " plus " Eve" puts the icon at index 5, giving "Ann: " +
                    // icon + "Eve".
                    contactMSG.setSpan(imageSpan, prefix.length(), prefix.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    contactMSG = new SpannableString(contactName);
                    PaddedImageSpan imageSpan = new PaddedImageSpan(context, R.drawable.ic_chat_contact);
                    // Outside groups the icon covers the leading space at index 0, and no sender
                    // prefix is added.
                    contactMSG.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                textPromise = promiseOf(contactMSG);
            } else if (messageTypes.isBalanceMessage(message)) {
                BalanceChatMessage balanceMessage = (BalanceChatMessage) message;
                // The gift icon covers the first character of the rendered balance text; no sender
                // prefix is added.
                SpannableString contactMSG = new SpannableString(balanceFormatter.render(balanceMessage));
                PaddedImageSpan imageSpan = new PaddedImageSpan(balanceFormatter.context, R.drawable.ic_balance_transfer_gift);
                contactMSG.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textPromise = promiseOf(contactMSG);
            } else if (isChatEvent(message)) {
                ChatEventChatMessage chatEventMessage = (ChatEventChatMessage) message;
                // textPromise becomes this deferred, which fillMucEventText resolves only after
                // both contact lookups finish.
                Deferred<CharSequence, Void, Void> deferred = deferredFactory.newDeferred();
                // Resolved empty by default, so events with no details or no author id still reach
                // resolveEventText.
                Promise<com.annimon.stream.Optional<Contact>, Exception, Void> authorPromise =
                        deferredFactory.newDeferred().resolve(com.annimon.stream.Optional.empty());

                if (chatEventMessage.eventChunk.eventDetails != null && chatEventMessage.eventChunk.eventDetails.authorId != null) {
                    // A lookup that resolves with null becomes an empty Optional, and a failed
                    // lookup is piped into a resolved empty one, so onDone below always runs.
                    authorPromise = contacts.findByUserId(chatEventMessage.eventChunk.eventDetails.authorId)
                            .then(ChatMessageTextFormatter::toOptionalAuthor)
                            .pipeFailAll(this::fallbackAuthorPromise);

                }
                authorPromise.onDone(author -> resolveEventText(chatEventMessage, deferred, author));
                textPromise = deferred;
            } else if (isEventWithText(message)) {
                ChatEventChatMessage eventChatMessage = (ChatEventChatMessage) message;
                String prefixOfThisEmojiForTranslation = eventChatMessage.eventChunk.eventText;
                // The event's own text is shown as it is.
                textPromise = promiseOf(prefixOfThisEmojiForTranslation);
            } else {
                // Plain messages show their body as rendered by MarkdownRenderer with the
                // enabledTrimmed flags.
                textPromise = promiseOf(textFormatter.render(MarkdownFormatFlags.enabledTrimmed(), message.getBody()));
            }

            // In group chats, every other message type is shown as its body prefixed with the sender
            if (chatIsMuc && !(isContactMessage(message) || isDocumentMessage(message) || isAudioMessage(message)
                    || isPhotoMessage(message) || isLocationMessage(message) || isChatEvent(message) || isEventWithText(message) || isVideoMessage(message)
                    || messageTypes.isGifMessage(message) || messageTypes.isVoipCallMessage(message) || messageTypes.isGsmCallMessage(message)
                    || messageTypes.isLinkMessage(message) || messageTypes.isBalanceMessage(message))) {
                // The body is rendered again instead of reusing textPromise, so any text built
                // above for a type missing from this list is discarded.
                textPromise = promiseOf(textFormatter.render(MarkdownFormatFlags.enabledTrimmed(), message.getBody()))
                        .then(text1 -> prefixWithSender(message, authorName, text1));
            }
        }

        // Only the final textPromise is observed; promises replaced earlier are dropped.
        textPromise.onAlwaysDone(text::set);
        return text;
    }

    /**
     * Concatenating with a String yields a plain String, so any spans in text are not kept.
     */
    private CharSequence prefixWithSender(ChatMessage message, String senderName, CharSequence text) {
        return senderPrefix(message.isFromMe(), senderName) + text;
    }

    /**
     * Resolves the label through context, then hands off to the String overload.
     */
    private String buildPrefixedText(boolean isFromMe, String senderName, boolean isMuc, @StringRes int stringRes) {
        return buildPrefixedText(isFromMe, senderName, isMuc, context.getString(stringRes));
    }

    /**
     * Example: with isMuc true, a message not from me, sender "Ann" and text "Photo", the result
     * is "  Ann: Photo"; with isMuc false it is "  Photo".
     */
    private String buildPrefixedText(boolean isFromMe, String senderName, boolean isMuc, String text) {
        StringBuilder textToDisplay = new StringBuilder();
        textToDisplay.append("  ");
        if (isMuc) {
            textToDisplay.append(senderPrefix(isFromMe, senderName));
        }
        textToDisplay.append(text);
        return textToDisplay.toString();
    }

    /**
     * A message from the user gets the R.string.me label; a null name for anyone else becomes
     * empty, giving just ": ".
     */
    private String senderPrefix(boolean isFromMe, String senderName) {
        if (senderName == null || isFromMe) {
            senderName = isFromMe ? resources.getString(R.string.me) : "";
        }
        return senderName + ": ";
    }

    /**
     * Collects the matching spans over the whole builder first, then removes each one.
     */
    private static <T> void removeSpansOfType(SpannableStringBuilder builder, Class<T> spanClass) {
        T[] spans = builder.getSpans(0, builder.length(), spanClass);
        for (T span : spans) {
            builder.removeSpan(span);
        }
    }

    /**
     * Returns a deferred that is already resolved with the value.
     */
    private Deferred<CharSequence, Void, Void> promiseOf(CharSequence value) {
        return deferredFactory.newDeferred().resolve(value);
    }

    /**
     * Second step of the event text: looks up the initiator the same way as the author, falling
     * back to an empty Optional on a missing id or a failure.
     */
    private void resolveEventText(ChatEventChatMessage chatEventChatMessage, Deferred<CharSequence, Void, Void> deferred, com.annimon.stream.Optional<Contact> author) {
        Promise<com.annimon.stream.Optional<Contact>, Exception, Void> initiatorPromise =
                deferredFactory.newDeferred().resolve(com.annimon.stream.Optional.empty());
        if (chatEventChatMessage.eventChunk.eventDetails != null &&
                chatEventChatMessage.eventChunk.eventDetails.initiatorId != null) {

            initiatorPromise = contacts.findByUserId(chatEventChatMessage.eventChunk.eventDetails.initiatorId)
                    .then(ChatMessageTextFormatter::toOptionalInitiator)
                    .pipeFailAll(this::fallbackInitiatorPromise);
        }
        initiatorPromise.onDone(initiator -> fillMucEventText(deferred, chatEventChatMessage, author, initiator));
    }

    /**
     * A missing author or initiator name falls back to R.string.you; mucName and groupType are
     * null when the event has no details.
     */
    private void fillMucEventText(Deferred<CharSequence, Void, Void> deferred, ChatEventChatMessage chatEventChatMessage, com.annimon.stream.Optional<Contact> author, com.annimon.stream.Optional<Contact> initiator) {
        String mucType = chatEventChatMessage.type;
        String authorName = author.map(Contact::getName).orElse(resources.getString(R.string.you));
        String initiatorName = initiator.map(Contact::getName).orElse(resources.getString(R.string.you));
        String mucName = chatEventChatMessage.eventChunk.eventDetails != null ? chatEventChatMessage.eventChunk.eventDetails.mucName : null;
        GroupType groupType = chatEventChatMessage.eventChunk.eventDetails != null ? chatEventChatMessage.eventChunk.eventDetails.groupType : null;
        boolean isFromMe = chatEventChatMessage.isFromMe();
        boolean authorIsOwnUser = author.map(this::isOwnUser).orElse(false);
        // The format and its arguments both depend on the event type, direction, owner flag and
        // group type, and they must agree in count: String.format ignores extra arguments but
        // throws MissingFormatArgumentException when one is missing.
        String format = mucEventFormatter.getFormat(mucType, isFromMe, authorIsOwnUser, groupType);
        String[] formatArguments = mucEventFormatter.getFormatArguments(mucType, authorName, initiatorName, mucName,
                groupType, isFromMe, authorIsOwnUser);
        // The Object[] cast passes each string as its own format argument.
        deferred.resolve(String.format(format, (Object[]) formatArguments));
    }

    @NonNull
    private static com.annimon.stream.Optional<Contact> toOptionalAuthor(Contact contact) {
        return com.annimon.stream.Optional.ofNullable(contact);
    }

    /**
     * Replaces any lookup failure with a resolved empty Optional, so the chain goes on instead of
     * failing.
     */
    private Promise<com.annimon.stream.Optional<Contact>, Exception, Void> fallbackAuthorPromise(Exception exception) {
        return deferredFactory.newDeferred().resolve(com.annimon.stream.Optional.empty());
    }

    @NonNull
    private static com.annimon.stream.Optional<Contact> toOptionalInitiator(Contact contact) {
        return com.annimon.stream.Optional.ofNullable(contact);
    }

    private Promise<com.annimon.stream.Optional<Contact>, Exception, Void> fallbackInitiatorPromise(Exception exception) {
        return deferredFactory.newDeferred().resolve(com.annimon.stream.Optional.empty());
    }

    /**
     * These wrappers delegate to MessageTypeChecker and are shared by the branch chain and the
     * group-prefix check.
     */
    private boolean isLocationMessage(ChatMessage message) {
        return messageTypes.isLocationMessage(message);
    }

    private boolean isChatEvent(ChatMessage message) {
        return messageTypes.isChatEvent(message);
    }

    private boolean isEventWithText(ChatMessage message) {
        return messageTypes.isEventWithText(message);
    }

    private boolean isPhotoMessage(ChatMessage message) {
        return messageTypes.isPhotoMessage(message);
    }

    private boolean isVideoMessage(ChatMessage message) {
        return messageTypes.isVideoMessage(message);
    }

    private boolean isDocumentMessage(ChatMessage message) {
        return messageTypes.isDocumentMessage(message);
    }

    private boolean isAudioMessage(ChatMessage message) {
        return messageTypes.isAudioMessage(message);
    }

    private boolean isContactMessage(ChatMessage message) {
        return messageTypes.isContactMessage(message);
    }

    /**
     * A null contact never counts as the owner.
     */
    private boolean isOwnUser(Contact contact) {
        return contact != null && ownerChecker.isOwner(contact.getUserId());
    }
}
