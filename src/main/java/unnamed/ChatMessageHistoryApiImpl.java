/*
 * Fetches conversation history from the server when pending messages appear or disappear, and
 * republishes the result on the chat event bus. Adding a pending message schedules an OLDER fetch
 * and removing one schedules a NEWER fetch, each posted as a HISTORY job. The job looks up the
 * local conversation and, for user chats, adds the conversation stored under the contact's MSISDN.
 * It then builds one request per conversation and submits them together through the Neo client.
 * Each conversation in the response becomes a list of ChatMessage objects posted in a
 * HistoryFetched event, and a failed request posts a HistoryFetched carrying only the requested
 * id.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.conversations.history.network.DirectionDTO;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.neo.core.Neo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatMessageHistoryApiImpl implements PendingMessagesCallback {

    private final ChatBusDispatcher eventBus;
    private final ChatDataManager conversationProvider;
    private final TaskRunner jobScheduler;
    private final Neo neoClient;
    private final ContactNameResolver contactResolver;
    /**
     * Only its userInfo is read here, to decide whether a message's author is the current user.
     */
    private final ChatMessageInfoMapper dependencies;

    ChatMessageHistoryApiImpl(ChatBusDispatcher eventBus,
                              ChatDataManager conversationProvider,
                              TaskRunner jobScheduler,
                              Neo neoClient,
                              ContactNameResolver contactResolver,
                              ChatMessageInfoMapper dependencies) {
        this.eventBus = eventBus;
        this.conversationProvider = conversationProvider;
        this.jobScheduler = jobScheduler;
        this.neoClient = neoClient;
        this.contactResolver = contactResolver;
        this.dependencies = dependencies;
    }

    @Override
    public final void onPendingMessageAdded(ConversationId conversationId, String messageId) {
        // The lookup and the network request run later as a HISTORY job, not inside this callback;
        // OLDER anchors on the conversation's first XMPP timestamp.
        jobScheduler.postRunnable(
                JobConfig.HISTORY,
                () -> this.fetchOlderMessages(conversationId, messageId)
        );
    }

    private void fetchOlderMessages(ConversationId conversationId, String messageId) {
        this.fetchMessages(conversationId, messageId, DirectionDTO.OLDER);
    }

    @Override
    public final void onPendingMessageRemoved(ConversationId conversationId, String messageId) {
        // Removal triggers a NEWER fetch, anchored on the conversation's last message id or, when
        // that is null, on the removed message id.
        jobScheduler.postRunnable(JobConfig.HISTORY, () -> fetchNewerMessages(conversationId, messageId));
    }

    private void fetchNewerMessages(ConversationId conversationId, String messageId) {
        this.fetchMessages(conversationId, messageId, DirectionDTO.NEWER);
    }

    private void fetchMessages(
            final ConversationId conversationId,
            final String messageId,
            final DirectionDTO direction) {
        // If no local conversation exists for the id, nothing is requested and no event is posted.
        conversationProvider
                .findConversation(conversationId)
                .ifPresent(conversation -> handleHistory(conversationId, messageId, direction, conversation));
    }

    private void handleHistory(ConversationId conversationId, String messageId, DirectionDTO aFrom, Conversation conversation) {
        // A HashSet, so if the MSISDN lookup returns a conversation equal to this one, it is
        // requested only once.
        final Set<Conversation> resultConversations = new HashSet<>();
        resultConversations.add(conversation);

        // For user conversations, also include the conversation found under the resolved MSISDN
        final ConversationId msisdnConversationId = conversation.getConversationId();
        // The check uses the found conversation's own id, not the id passed in.
        if (msisdnConversationId.isUser()) {
            contactResolver.findNickname(msisdnConversationId.getUserId())
                    .ifPresent(msisdn -> addMessageToSet(resultConversations, msisdn));
        }

        // The caller's id travels separately, so the response and error handling are keyed to what
        // was requested, not to each conversation in the set.
        deliverHistory(conversationId, resultConversations, messageId, aFrom);
    }

    private void addMessageToSet(final Set<Conversation> resultConversations, final String msisdn) {
        // An MSISDN that cannot form a conversation id is logged and skipped, and the request
        // still goes ahead with the original conversation.
        try {
            final ConversationId id = ConversationId.ofMsisdn(msisdn);
            conversationProvider
                    .findConversation(id)
                    .ifPresent((Consumer2<Conversation>) resultConversations::add);
        } catch (InvalidConversationIdException e) {
            Logger.e("ChatMessageHistoryApiImpl", e.getMessage(), e);
        }
    }

    private void deliverHistory(ConversationId conversationId,
                                Collection<Conversation> conversations,
                                String messageId,
                                DirectionDTO aFrom) {
        // One request entry per conversation; all of them go out in a single HistoryRequest.
        List<ConversationHistoryRequestDTO> requests = new ArrayList<>(conversations.size());
        for (Conversation conversation : conversations) {
            final String referenceId;
            final String lastPerspectiveCursor;

            // Example: NEWER with lastMessageId "m42" uses "m42" as the cursor, and with a null
            // lastMessageId it falls back to the messageId that triggered the fetch. OLDER ignores
            // messageId and uses the first XMPP timestamp.
            if (aFrom == DirectionDTO.NEWER) {
                referenceId = conversation.getLastMessageId();
                lastPerspectiveCursor = referenceId != null ? referenceId : messageId;
            } else {
                lastPerspectiveCursor = conversation.getFirstXmppTimestamp();
            }

            requests.add(new ConversationHistoryRequestDTO(
                    conversation.getConversationId().toString(),
                    lastPerspectiveCursor,
                    conversation.lastEditionTimestamp,
                    aFrom
            ));
        }

        // Success goes to onHistoryResponse and failure to onHistoryError, both with the
        // originally requested id and direction.
        neoClient.submit(new HistoryRequest(requests))
                .ifRight(result -> onHistoryResponse(conversationId, aFrom, result))
                .ifLeft(apiError -> onHistoryError(conversationId, apiError));
    }

    private void deliverFetched(
            HistoryResponse response,
            DirectionDTO aFrom,
            ConversationId requestedId,
            Conversation conversation
    ) {
        // Walks every conversation entry in the response, not only the requested one, so each gets
        // its own HistoryFetched event keyed by the response's id string.
        for (Map.Entry<String, ConversationHistoryDTO> entry : response.conversations.entrySet()) {
            final String rawIdStr = entry.getKey();
            final ConversationHistoryDTO conversationDTO = entry.getValue();
            final List<ChatMessageInfoDTO> chatMessageInfoList = conversationDTO.messages;
            final boolean newerRequest = aFrom == DirectionDTO.NEWER;
            final boolean has_more = conversationDTO.hasMore;
            final String lastEditionTimestamp = conversationDTO.lastEditionTimestamp;
            final boolean isFirstReply = conversationDTO.isFirstReply;
            final ConversationId id = new ConversationId(rawIdStr);
            final List<ChatMessage> messages = new ArrayList<>();
            // A null or empty message list still produces an event below, with an empty list.
            if (chatMessageInfoList != null && !chatMessageInfoList.isEmpty()) {
                for (ChatMessageInfoDTO chatMessageInfo : chatMessageInfoList) {
                    final Counterpart counterpart = new Counterpart(
                            chatMessageInfo.authorId,
                            chatMessageInfo.authorName,
                            chatMessageInfo.authorAvatar,
                            (byte) 0
                    );
                    // A missing author id becomes an empty string for MessageAuthor only; the
                    // counterpart and the current-user check still receive the raw value.
                    String authorId = chatMessageInfo.authorId;
                    if (authorId == null) {
                        authorId = "";
                    }
                    final AuthorType authorType = AuthorType.fromString(chatMessageInfo.authorType);
                    final Optional<String> fullName = Optional.ofNullable(counterpart.fullName);
                    final MessageAuthor author = new MessageAuthor(authorId, authorType, fullName);
                    // A message counts as mine when its author type is absent or parses as USER
                    // and its author id is the current user. Example: type null with the current
                    // user's id gives true, while any type other than USER gives false.
                    final boolean isMine = (chatMessageInfo.authorType == null
                            || AuthorType.USER == AuthorType.fromString(chatMessageInfo.authorType))
                            && dependencies.userInfo.isCurrentUser(chatMessageInfo.authorId);
                    final List<RichMediaChunk> richMediaChunks = chatMessageInfo.richMediaChunks;
                    if (chatMessageInfo.attachments != null && !chatMessageInfo.attachments.isEmpty()) {
                        chatMessageInfo.attachments.get(0);
                    } else if (richMediaChunks != null && !richMediaChunks.isEmpty()) {
                        final RichMediaChunk firstChunk = richMediaChunks.get(0);
                        if (firstChunk instanceof RichMediaPhotoMomentChunk) {
                            final String thumbnailUrl = ((RichMediaPhotoMomentChunk) firstChunk).thumbnailUrl;
                        }
                    }
                    // A message without an id gets a freshly generated stanza id, so every built
                    // ChatMessage has one.
                    String messageId = chatMessageInfo.messageId;
                    if (messageId == null) {
                        messageId = StanzaUtils.generateId();
                    }
                    final ChatMessage message = ChatMessageFactory.createMessageFromChunks(
                            author,
                            isMine,
                            chatMessageInfo.body,
                            richMediaChunks,
                            chatMessageInfo.xmppTimestamp,
                            messageId,
                            chatMessageInfo.state,
                            chatMessageInfo.extras
                    );
                    // Delivery state comes from the DTO's receipt state, and updateInTransit runs
                    // on the message before it is collected.
                    message.setDeliveryState(ReceiptStateMapper.toReceiptState(chatMessageInfo.receiptState));
                    message.updateInTransit();
                    messages.add(message);
                }
            }
            // One event per response entry; newerRequest follows the request direction, while
            // hasMore, lastEditionTimestamp and isFirstReply come straight from the DTO.
            eventBus.post(
                    new ChatEvent.HistoryFetched(
                            id,
                            messages,
                            true,
                            newerRequest,
                            has_more,
                            lastEditionTimestamp,
                            isFirstReply
                    )
            );

            // After a NEWER fetch for a user conversation, each response entry with a user id that
            // exists locally is told it changed; entries whose id is not a user id are skipped.
            if (newerRequest && requestedId.isUser()) {
                final ConversationId rawId = new ConversationId(rawIdStr);
                if (rawId.isUser()) {
                    conversationProvider
                            .findConversation(rawId)
                            .ifPresent(Conversation::notifyChange);
                }
            }
        }
    }

    private void onHistoryError(ConversationId requestedId, ApiError apiError) {
        // The error case posts the single-argument HistoryFetched for the requested id.
        eventBus.post(new ChatEvent.HistoryFetched(requestedId));
    }

    private void onHistoryResponse(ConversationId requestedId, DirectionDTO aFrom, HistoryResponse historyResponse) {
        // If the requested conversation is no longer found when the response arrives, the whole
        // response is dropped and no events are posted.
        conversationProvider
                .findConversation(requestedId)
                .ifPresent(conversation -> deliverFetched(historyResponse, aFrom, requestedId, conversation));
    }
}
