/*
 * Reacts to conversation interaction events and chat events posted on an Otto bus. It updates the
 * conversation repository and the pending-upload cache, and passes work on to the chat API, the
 * registry or the message sender. Photo and audio attachments take two steps: a pending entry is
 * cached under its XMPP timestamp and the bytes are sent, then an upload-result event either sends
 * the final text message and drops the entry, or marks the entry as failed. Read receipts wait in
 * a queue while the chat state provider reports no pending state, and they go out on the next
 * ResendMessages event. chatApi is set only in start, so handlers that call it need start to have
 * run first.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.net.Uri;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accepts {@link ConversationInteraction} events and calls the chat API accordingly
 */
public final class ConversationInteractionComponent extends ChatComponent {

    private static final String LOG_TAG = "ConversationInteractionComponent";
    private final ResourceDownloader resourceDownloader;
    private final ChatSession sessionManager;
    private final ChatConversationRepository conversationStore;
    private final ChatBusDispatcher eventBus;
    private final Clock timeProvider;
    private final StanzaUtils stanzaUtils;
    private final ChatStateProvider chatStateProvider;
    private final ChatEventFactory chatEventFactory;
    private final UndeliveredMessageStore undeliveredStore;

    private final FileHelper fileHelper;
    private final MessageListener messageSender;
    private final PendingMessagesRepository uploadCache;
    private final HasUnreadConversations refreshController;
    private final DeleteConversationHistory historyManager;
    private final ConversationsRepository conversationList;
    private final JobEventListener chatApiRegistry;
    /**
     * Read receipts held back by markAsRead, drained in insertion order by resendMessages.
     */
    private final Queue<XmppAction.SendRecipientRead> delayedReads;
    /**
     * Assigned in start and null until then; stop leaves the last value in place.
     */
    private ChatApi chatApi;

    public ConversationInteractionComponent(final JobEventListener registry,
                                            final ResourceDownloader resourceDownloader,
                                            final ChatSession sessionManager,
                                            final ChatConversationRepository conversationStore,
                                            final ChatBusDispatcher eventBus,
                                            final Clock timeProvider,
                                            final FileHelper fileHelper,
                                            final StanzaUtils stanzaUtils,
                                            final ChatStateProvider chatStateProvider,
                                            final MessageListener messageSender,
                                            final ChatEventFactory chatEventFactory,
                                            final UndeliveredMessageStore undeliveredStore,
                                            final PendingMessagesRepository pendingMessagesRepository,
                                            final HasUnreadConversations refreshController,
                                            final DeleteConversationHistory historyManager,
                                            final JobEventListener chatApiRegistry,
                                            final ConversationsRepository conversationList) {
        super(registry);
        this.resourceDownloader = resourceDownloader;
        this.fileHelper = fileHelper;
        this.messageSender = messageSender;
        this.undeliveredStore = undeliveredStore;
        this.uploadCache = pendingMessagesRepository;
        this.refreshController = refreshController;
        this.historyManager = historyManager;
        this.conversationList = conversationList;
        this.delayedReads = new LinkedList<>();
        this.sessionManager = sessionManager;
        this.conversationStore = conversationStore;
        this.eventBus = eventBus;
        this.timeProvider = timeProvider;
        this.stanzaUtils = stanzaUtils;
        this.chatStateProvider = chatStateProvider;
        this.chatEventFactory = chatEventFactory;
        this.chatApiRegistry = chatApiRegistry;
    }

    @Subscribe
    public void resendMessages(ConversationInteraction.ResendMessages event) {
        if (!delayedReads.isEmpty()) {
            for (XmppAction.SendRecipientRead read : delayedReads) {
                registry.onItemUpdated(read);
            }
            Logger.i(LOG_TAG, delayedReads.size() + " delayed reads were dispatched");
            // Clearing comes after logging, so the logged count is the number just dispatched.
            delayedReads.clear();
        }

        // The same collection instance goes to both resend passes, and each pass locks on it while
        // iterating.
        final Collection<Conversation> conversations = conversationStore.getConversations();
        resendPhotoUploads(conversations);
        resendAudioUploads(conversations);
    }

    private void loginIfNeeded() {
        sessionManager.login();
    }

    private void resendPhotoUploads(Collection<Conversation> conversations) {
        // Locks the collection returned by the store so that other code synchronizing on the same
        // object cannot change it mid-loop. For each conversation, every cached photo upload is
        // taken out of the cache and collected by URI, and the batch is then sent again, which
        // caches each entry once more under its same timestamp.
        synchronized (conversations) {
            for (final Conversation conversation : conversations) {
                final Map<Uri, String> uploads = new HashMap<>();
                final Map<Uri, String> xmppTimestamps = new HashMap<>();
                final ConversationId conversationId = conversation.getConversationId();
                // photo uploads stored for this conversation
                ConcurrentHashMap<String, ChatPhotoUploadMessage> storedPhotoUploads =
                        uploadCache.pendingPhotoUploads.get(conversationId.toString());
                // The values are copied first because the loop below removes entries from this
                // same cache map; a conversation with no map gives an empty list.
                List<ChatPhotoUploadMessage> pendingPhotoUploads = storedPhotoUploads != null ?
                        new ArrayList<>(storedPhotoUploads.values()) : Collections.emptyList();
                for (ChatPhotoUploadMessage upload : pendingPhotoUploads) {
                    // Only entries still present when removal runs are collected, so an entry that
                    // another path has already removed is skipped.
                    uploadCache.removePhotoUpload(conversationId, upload.getXmppTimestamp()).ifPresent(uploadMessage -> collectPhotoUpload(uploads, xmppTimestamps, uploadMessage));
                }

                // Conversations whose uploads all vanished are skipped, so no empty batch is sent.
                if (!uploads.isEmpty()) {
                    sendPhotoUploads(conversation.getConversationId(), uploads, xmppTimestamps);
                }
            }
        }
    }

    /**
     * Both maps are keyed by URI, so two pending uploads that share a URI collapse into whichever
     * is collected last.
     */
    private static void collectPhotoUpload(Map<Uri, String> uploads, Map<Uri, String> xmppTimestamps, ChatPhotoUploadMessage uploadMessage) {
        uploads.put(uploadMessage.uri, uploadMessage.filePath);
        xmppTimestamps.put(uploadMessage.uri, uploadMessage.getXmppTimestamp());
    }

    /**
     * For each conversation, tries to remove every listed audio upload under that conversation's
     * id plus the upload's timestamp. Only uploads that removal actually returns are sent again.
     */
    private void resendAudioUploads(Collection<Conversation> conversations) {
        synchronized (conversations) {
            for (final Conversation conversation : conversations) {
                final ConversationId conversationId = conversation.getConversationId();
                for (ChatAudioUploadMessage upload : uploadCache.getAudioClipUploads()) {
                    uploadCache.removeAudioClipUpload(conversationId, upload.getXmppTimestamp()).ifPresent(
                            uploadMessage -> resendAudioUploadTo(conversation, upload, uploadMessage));
                }
            }
        }
    }

    /**
     * Re-sends through sendAudioUpload, which reads the file again and caches a fresh entry before
     * sending.
     */
    private void resendAudioUploadTo(Conversation conversation, ChatAudioUploadMessage upload, ChatAudioUploadMessage uploadMessage) {
        sendAudioUpload(conversation.getConversationId(), upload);
    }

    @Override
    public void start(final ChatApi chatApi) {
        super.start(chatApi);
        this.chatApi = chatApi;
        this.chatApiRegistry.onItemAdded(this);
    }

    @Override
    public void stop() {
        super.stop();
        this.chatApiRegistry.onItemRemoved(this);
    }

    private void sendTextMessage(final ConversationId conversationId, final String body, final String richBody) {
        sendOutgoingMessage(conversationId, body, richBody, null, null);
    }

    /**
     * Logs in through the session, builds an OutgoingMessage and hands it to the message listener.
     * A file and URI are attached only when both are non-null; otherwise the body and rich body go
     * out as text, and a null rich body stays null.
     */
    private void sendOutgoingMessage(final ConversationId conversationId, final String body, final String richBody,
                                     final String filePath, final Uri uri) {
        loginIfNeeded();
        final OutgoingMessage message;
        if (filePath != null && uri != null) {
            message = ChatEventFactory.create(conversationId, body, richBody, filePath, uri);
        } else {
                message = richBody != null ?
                        ChatEventFactory.create(conversationId, body, richBody) :
                        ChatEventFactory.create(conversationId, body, null);
        }
        this.messageSender.onMessage(message);
    }

    /**
     * Returns the stored conversation, or null when the id is not a member or the lookup throws,
     * logging in both cases; callers must check for null.
     */
    private Conversation getConversation(final ConversationId conversationId) {
        if (conversationStore.isMember(conversationId)) {
            try {
                return conversationStore.getConversation(conversationId);
            } catch (Exception e) {
                Logger.e(LOG_TAG, "ERROR!", e);
            }
        } else {
            Logger.e(LOG_TAG, "Attemping to send a message to a conversation [cId = " + conversationId + "] that doesn't exist.");
        }
        return null;
    }

    @Subscribe
    public void addGsmMessageLocally(ConversationInteraction.AddGsmMessageLocally event) {
        final Conversation conversation = getConversation(event.conversationId);
        if (conversation == null) {
            return;
        }
        // When no timestamp is supplied, the time of the conversation's last message is formatted
        // and used instead.
        final String xmppTimestamp = event.xmppTimestamp == null ?
                DateTimeConverter.formatMillis(conversation.getLastMessageTime()) : event.xmppTimestamp;
        final String messageId = StanzaUtils.generateId();
        // isIncoming selects the local username as author; otherwise the author is the name from
        // the conversation's JID.
        final String authorName = event.isIncoming ? conversationStore.getLocalUsername() : conversation.jid.getName();
        // Conversation type 8 maps to an alphanumeric author, and every other type maps to MSISDN.
        final AuthorType authorType = conversation.getType() == 8 ? AuthorType.ALPHANUMERIC : AuthorType.MSISDN;
        // The plain body is passed as an empty string, so only the event's rich body is carried;
        // the message id is freshly generated.
        final ChatMessage chatMessage = ChatMessageFactory.createMessage(new MessageAuthor(authorName, authorType, (byte) 0),
                event.isIncoming, "", event.richBody, xmppTimestamp, messageId);
        chatMessage.setDeliveryState((byte) 0);
        conversation.addMessage(chatMessage);
        notifyConversationModified(event.conversationId);
    }

    @Subscribe
    public void removeMessage(ConversationInteraction.RemoveMessage removeMessage) {
        final Conversation conversation = conversationStore.getConversation(removeMessage.conversationId);
        conversation.removeMessage(conversation.getMessage(removeMessage.xmppTimestamp));
        notifyConversationModified(removeMessage.conversationId);
    }

    /**
     * Caches the upload under its timestamp and notifies, then sends it as a one-item batch;
     * sendPhotoUploads caches the same entry again under the same key.
     */
    private void sendPhotoUpload(ConversationId conversationId, Uri uri, String filePath, String xmppTimestamp) {
        if (conversationExists(conversationId)) {
            sendPhotoUploadMessage(conversationId, xmppTimestamp, uri, filePath);
            notifyConversationModified(conversationId);

            Map<Uri, String> pendingPhotoUploads = new HashMap<>();
            Map<Uri, String> xmppTimestamps = new HashMap<>();
            pendingPhotoUploads.put(uri, filePath);
            xmppTimestamps.put(uri, xmppTimestamp);

            sendPhotoUploads(conversationId, pendingPhotoUploads, xmppTimestamps);
        }
    }

    private void sendPhotoUploads(ConversationId conversationId, Map<Uri, String> pendingPhotoUploads,
                                  Map<Uri, String> pendingPhotoUploadTimestamps) {
        if (conversationExists(conversationId)) {
            UriCaptions uploads = new UriCaptions();
            for (Map.Entry<Uri, String> upload : pendingPhotoUploads.entrySet()) {
                String xmppTimestamp = pendingPhotoUploadTimestamps.get(upload.getKey());
                sendPhotoUploadMessage(conversationId, xmppTimestamp, upload.getKey(), upload.getValue());
                notifyConversationModified(conversationId);
                uploads.put(upload.getKey(), xmppTimestamp);
            }
            chatApi.sendMessage(conversationId, uploads);
        }
    }

    /**
     * The entry is marked retryable and is cached only if the conversation is found; the
     * conversation object is not otherwise used.
     */
    private void sendPhotoUploadMessage(ConversationId conversationId, String xmppTimestamp, Uri uri, String filePath) {
        final ChatPhotoUploadMessage photoUploadMessage = ChatMessageFactory.createPhotoUploadMessage(filePath, uri, xmppTimestamp);
        photoUploadMessage.retryable = true;
        conversationStore.findConversation(conversationId).ifPresent(conversation ->
                storePhotoUpload(conversationId, photoUploadMessage, conversation));
    }

    private void storePhotoUpload(ConversationId conversationId, ChatPhotoUploadMessage uploadMessage, Conversation conversation) {
        uploadCache.addPhotoUpload(conversationId, uploadMessage.getXmppTimestamp(), uploadMessage);
    }

    /**
     * Rebuilds a cached entry from the stored upload and sends the file bytes again under the same
     * timestamp. The upload's length is passed as the duration in seconds and its ready flag as
     * the voice flag. Nothing happens for a conversation that is not stored.
     */
    private void sendAudioUpload(final ConversationId conversationId, final ChatAudioUploadMessage upload) {
        if (conversationExists(conversationId)) {
            String fileName = upload.fileName;
            String xmppTimestamp = upload.getXmppTimestamp();
            int durationSeconds = upload.length;
            boolean isVoice = upload.ready;
            String mimeType = upload.mimeType;
            byte[] audio = FileHelper.readFileBytes(upload.fileName);
            // Null bytes from the read mean nothing is cached, notified or sent.
            if (audio != null) {
                uploadCache.addAudioClipUpload(conversationId, ChatMessageFactory.createAudioUploadMessage(fileName, xmppTimestamp, durationSeconds, isVoice, mimeType));
                notifyConversationModified(conversationId);
                chatApi.sendAttachment(conversationId, xmppTimestamp, audio, durationSeconds, isVoice, mimeType);
            }
        }
    }

    @Subscribe
    public void setIsTyping(final ConversationInteraction.SetIsTyping event) {
        if (isTypingAllowed(event.conversationId)) {
            conversationStore.findConversation(event.conversationId).ifPresent(conversation ->
                    sendTyping(event, conversation));
        }
    }

    private void sendTyping(ConversationInteraction.SetIsTyping event, Conversation conversation) {
        eventBus.dispatch(new XmppAction.SetTyping(conversation.jid, event.isTyping));
    }

    @Subscribe
    public void unmuteConversation(ConversationInteraction.UnMuteConversation unMuteConversation) {
        chatApi.unmute(unMuteConversation.conversationId);
    }

    @Subscribe
    public void removeUndeliveredChatMessage(ConversationInteraction.RemoveUndeliveredChatMessage removeUndeliveredChatMessage) {
        final ConversationId id = removeUndeliveredChatMessage.conversationId;
        final String messageId = removeUndeliveredChatMessage.messageId;
        undeliveredStore.removeUndelivered(id, messageId);
        uploadCache.removePhotoUpload(id, messageId);
        uploadCache.removeAudioClipUpload(id, messageId);
        notifyConversationModified(id);
    }

    @Subscribe
    public void resendUndeliveredChatMessage(ConversationInteraction.ResendUndeliveredChatMessage resendUndeliveredChatMessage) {
        loginIfNeeded();
        ConversationId conversationId = resendUndeliveredChatMessage.conversationId;
        if (conversationExists(conversationId)) {
            Conversation conversation = conversationStore.getConversation(conversationId);
            if (conversation.containsMessage(resendUndeliveredChatMessage.body)) {
                ChatMessage messageToResend = conversation.getMessage(resendUndeliveredChatMessage.body);
                // In state -4 the original stays in the conversation: a copy with a fresh id and
                // the new timestamp is sent, and the original's undelivered record is cleared
                // under its old timestamp.
                if (messageToResend.getDeliveryState() == -4) {
                        ChatMessage copy = messageToResend.copyMessage();
                        copy.setMessageId(StanzaUtils.generateId());
                        copy.setXmppTimestamp(resendUndeliveredChatMessage.messageId);
                        final String undeliveredMessageTimestamp = messageToResend.getXmppTimestamp();
                        undeliveredStore.removeUndelivered(conversationId, undeliveredMessageTimestamp);
                        resendMessage(copy, conversationId);
                } else if (conversation.removeMessage(messageToResend)) {
                    messageToResend.setXmppTimestamp(resendUndeliveredChatMessage.messageId);
                    resendMessage(messageToResend, conversationId);
                }
            } else {
                if (uploadCache.getPhotoUpload(conversationId, resendUndeliveredChatMessage.body).isPresent()) {
                    uploadCache.removePhotoUpload(conversationId, resendUndeliveredChatMessage.body).
                            ifPresent(photoUpload -> resendPhotoUploadMessage(resendUndeliveredChatMessage, conversationId, photoUpload));
                } else if (uploadCache.hasAudioClipUpload(conversationId, resendUndeliveredChatMessage.body)) {
                    uploadCache.removeAudioClipUpload(conversationId, resendUndeliveredChatMessage.body).
                            ifPresent(audioUpload -> resendAudioUploadMessage(resendUndeliveredChatMessage, conversationId, audioUpload));
                } else {
                    Logger.e(LOG_TAG, "Trying to resend an untracked message " + resendUndeliveredChatMessage.messageId);
                }
            }
        }
        // Notifies even when the conversation is unknown or nothing was resent.
        notifyConversationModified(conversationId);
    }

    private void resendPhotoUploadMessage(ConversationInteraction.ResendUndeliveredChatMessage resendUndeliveredChatMessage, ConversationId conversationId, ChatPhotoUploadMessage photoUpload) {
        photoUpload.setXmppTimestamp(resendUndeliveredChatMessage.messageId);
        resendMessage(photoUpload, conversationId);
    }

    private void resendAudioUploadMessage(ConversationInteraction.ResendUndeliveredChatMessage resendUndeliveredChatMessage, ConversationId conversationId, ChatAudioUploadMessage audioUpload) {
        audioUpload.setXmppTimestamp(resendUndeliveredChatMessage.messageId);
        resendMessage(audioUpload, conversationId);
    }

    /**
     * Sends a message again according to its kind. Photo and audio uploads are uploaded again
     * whatever their delivery state, while other messages are re-sent as text only when their
     * delivery state is negative. A rich message sends its JSON form as the rich body, and null
     * input is ignored.
     */
    private void resendMessage(ChatMessage messageToResend, ConversationId conversationId) {
        if (messageToResend == null) {
            return;
        }
        if (messageToResend instanceof ChatPhotoUploadMessage) {
            ChatPhotoUploadMessage photoUploadMessage = (ChatPhotoUploadMessage) messageToResend;
            sendPhotoUpload(conversationId, photoUploadMessage.uri, photoUploadMessage.filePath, photoUploadMessage.getXmppTimestamp());
        } else if (messageToResend instanceof ChatAudioUploadMessage) {
            ChatAudioUploadMessage audioUploadMessage = (ChatAudioUploadMessage) messageToResend;
            sendAudioUpload(conversationId, audioUploadMessage);
        } else if (messageToResend.getDeliveryState() < 0) {
            if (messageToResend instanceof ChatRichMessage) {
                ChatRichMessage richMessage = (ChatRichMessage) messageToResend;
                sendTextMessage(conversationId, richMessage.getBody(), richMessage.toJsonString());
            } else {
                sendTextMessage(conversationId, messageToResend.getBody(), null);
            }
        }
    }

    @Subscribe
    public void resendUndeliveredChatMessagesForConversation(ConversationInteraction.ResendUndeliveredChatMessagesForConversation resendUndeliveredChatMessagesForConversation) {
        loginIfNeeded();
        Conversation parsedConversation = conversationStore.getConversation(resendUndeliveredChatMessagesForConversation.conversationId);
        List<ChatMessage> undeliveredMessages = parsedConversation.removeRetryableMessages();
        Logger.i(LOG_TAG, "resendUndeliveredChatMessagesForConversation " + resendUndeliveredChatMessagesForConversation.conversationId + " : " + undeliveredMessages.size());
        if (!undeliveredMessages.isEmpty()) {
            for (ChatMessage messageToResend : undeliveredMessages) {
                resendMessage(messageToResend, resendUndeliveredChatMessagesForConversation.conversationId);
            }
            notifyConversationModified(resendUndeliveredChatMessagesForConversation.conversationId);
        }
    }

    @Subscribe
    public void deleteConversationHistory(final ConversationInteraction.DeleteConversationHistoryEvent event) {
        historyManager.invoke(event.conversationId);
    }

    @Subscribe
    public void markConversationAsRead(final ConversationInteraction.MarkMessagesAsRead event) {
        if (conversationStore.isMember(event.conversationId)) {
            conversationStore.findConversation(event.conversationId)
                    .ifPresent(conversation -> markAsRead(event, conversation));
        }
    }

    /**
     * Always sets the unread count to zero. A read receipt is built only when the conversation has
     * a last message id and the event asks for messages to be marked as read. The receipt goes to
     * the registry at once if the chat state provider reports pending state; otherwise it waits in
     * delayedReads for the next ResendMessages. After that, the unread check runs and its result
     * decides whether notifications are marked seen.
     */
    private void markAsRead(ConversationInteraction.MarkMessagesAsRead event, Conversation conversation) {
        final boolean markAsRead = event.markAsRead;
        conversation.setUnreadCount(0);
        final String latestMessageId = conversation.getLastMessageId();
        if (!StanzaUtils.isEmptyString(latestMessageId) && markAsRead) {
            // The group flag is true exactly when the conversation is a GroupConversation.
            XmppAction.SendRecipientRead sendRecipientRead = new XmppAction.SendRecipientRead(conversation.jid, latestMessageId, conversation instanceof GroupConversation);
            if (!chatStateProvider.hasPendingState()) {
                Logger.i(LOG_TAG, "onReadReceipt stored: " + sendRecipientRead);
                delayedReads.add(sendRecipientRead);
            } else {
                registry.onItemUpdated(sendRecipientRead);
            }

            this.refreshController.invoke().done(this::sendNotificationsSeenIfNeeded);
        }
    }

    /**
     * Receives the unread check's result, and only false sends SendNotificationsSeen; a null
     * Boolean would throw on unboxing.
     */
    private void sendNotificationsSeenIfNeeded(final Boolean hasUnreadMessages) {
        if (!hasUnreadMessages) {
            registry.onItemUpdated(new SendNotificationsSeen());
        }
    }


    @Subscribe
    public void onAudioClipUploaded(ChatEvent.AudioClipUploaded event) {
        ConversationId conversationId = event.conversationId;
        Conversation conversation = conversationExists(conversationId) ? conversationStore.getConversation(conversationId) : null;
        if (conversation != null && uploadCache.hasAudioClipUpload(conversationId, event.messageId)) {
            if (event.success) {
                sendTextMessage(conversationId, event.body, event.richBody);
                uploadCache.removeAudioClipUpload(conversationId, event.messageId).ifPresent(message ->
                        completeAudioClipUpload(event, message));
            } else {
                uploadCache.getAudioClipUpload(event.conversationId, event.messageId).ifPresent(message ->
                        markAudioUploadStarted(message));
            }
            notifyConversationModified(conversationId);
        }
    }

    /**
     * Fetches the uploaded resource by the event's key to the entry's file path, then asks the
     * file helper to delete that same path asynchronously.
     */
    private void completeAudioClipUpload(ChatEvent.AudioClipUploaded event, ChatAudioUploadMessage audioUpload) {
        resourceDownloader.fetchFile(event.key, audioUpload.fileName);
        Logger.i(LOG_TAG, "onAudioClipUploaded(): audio upload complete, deleting temp file " + audioUpload.fileName);
        fileHelper.deleteAsync(new File(audioUpload.fileName));
    }

    /**
     * Updates the cached entry in place, so it stays in the cache with delivery state -2 for a
     * later resend.
     */
    private static void markAudioUploadStarted(ChatAudioUploadMessage audioUpload) {
        audioUpload.uploadStarted = true;
        audioUpload.setDeliveryState((byte) -2);
    }

    @Subscribe
    public void onAudioClipProgress(ChatEvent.AudioClipPlaybackProgress event) {
        String messageId = event.messageId;
        Conversation conversation = null;
        for (ConversationId conversationId : conversationStore.getConversationIds()) {
            if (conversationStore.isMember(conversationId)) {
                Conversation possibleConversation = conversationStore.getConversation(conversationId);
                if (possibleConversation.containsMessage(messageId)) {
                    conversation = possibleConversation;
                    break;
                }
            }
        }
        if (conversation != null) {
            ChatMessage message = conversation.getMessage(event.messageId);
            if (message instanceof ChatAudioMessage) {
                ChatAudioMessage audioMessage = (ChatAudioMessage) message;
                audioMessage.length = event.length;
                audioMessage.played = true;
            }
        }
    }

    @Subscribe
    public void onPhotoUploaded(final ChatEvent.PhotoUploaded event) {
        conversationStore.findConversation(event.conversationId)
                .ifPresent(conversation -> handlePhotoUpload(event, conversation));
    }

    /**
     * On success the cached entry is removed and the final message is sent with its file path and
     * URI attached; on failure the entry stays cached and its state is updated.
     */
    private void handlePhotoUpload(ChatEvent.PhotoUploaded event, Conversation conversation) {
        if (event.success) {
            uploadCache.removePhotoUpload(conversation.getConversationId(), event.messageId).ifPresent(pendingUpload ->
                    sendPhotoMessage(event, pendingUpload));
        } else {
            uploadCache.getPhotoUpload(conversation.getConversationId(), event.messageId).ifPresent(pendingUpload ->
                    updatePhotoUploadState(event, pendingUpload));
        }
    }

    private void sendPhotoMessage(ChatEvent.PhotoUploaded event, ChatPhotoUploadMessage pendingUpload) {
        sendOutgoingMessage(event.conversationId, event.body, event.richBody, pendingUpload.filePath, pendingUpload.uri);
    }

    /**
     * A network error gives delivery state -2 with uploadFailed set, and any other failure gives
     * -3 with uploadFailed cleared; in both cases the entry stops being retryable.
     */
    private void updatePhotoUploadState(ChatEvent.PhotoUploaded event, ChatPhotoUploadMessage photoUploadMessage) {
        photoUploadMessage.retryable = false;
        if (event.networkError) {
            photoUploadMessage.setDeliveryState((byte) -2);
            photoUploadMessage.uploadFailed = true;
        } else {
            photoUploadMessage.setDeliveryState((byte) -3);
            photoUploadMessage.uploadFailed = false;
        }
        notifyConversationModified(event.conversationId);
    }

    @Subscribe
    public void onConversationMuted(ChatEvent.ConversationMuted event) {
        updateMute(event.conversationId, event.muted, 0L);
    }

    @Subscribe
    public void onConversationUnmuted(ChatEvent.ConversationUnMuted event) {
        updateMute(event.conversationId, event.muted, -1L);
    }

    private void postMuteUpdate(boolean muted, ConversationId conversationId) {
        eventBus.post(new ChatEvent.ConversationMuteUpdated(muted, conversationId));
    }

    /**
     * Gates mute updates as well as typing: the id must be a stored conversation and the chat
     * state provider must report pending state.
     */
    private boolean isTypingAllowed(final ConversationId conversationId) {
        return conversationStore.isMember(conversationId) && chatStateProvider.hasPendingState();
    }

    private boolean conversationExists(final ConversationId conversationId) {
        return this.conversationStore.isMember(conversationId);
    }

    /**
     * The stored end time changes only when the conversation passes isTypingAllowed and the
     * event's muted flag is true. For example, an unmute event carrying muted false leaves the end
     * time unchanged and still posts the update. The update is posted on the bus in every case.
     */
    private void updateMute(ConversationId conversationId, boolean muted, long muteValue) {
        if (isTypingAllowed(conversationId)) {
            if (muted) {
                Conversation conversation = conversationStore.getConversation(conversationId);
                conversation.setMuteEndTime(muteValue);
                refreshConversation(conversation);
            }
        }
        postMuteUpdate(muted, conversationId);
    }

    /**
     * Writes the conversation into the list repository, then refreshes the list so the new mute
     * time is picked up.
     */
    private void refreshConversation(Conversation conversation) {
        conversationList.update(conversation);
        conversationList.refresh();
    }

    /**
     * Posts two events each time, first the one scoped to the conversation and then a general
     * preview refresh.
     */
    private void notifyConversationModified(final ConversationId conversationId) {
        this.eventBus.post(new ChatEvent.ConversationModified(conversationId));
        this.eventBus.post(new ChatEvent.PreviewDataModified());
    }
}
