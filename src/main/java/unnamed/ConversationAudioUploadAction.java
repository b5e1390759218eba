/*
 * Handles an audio upload request for one conversation. When the conversation is found and the
 * file can be read, it records a pending upload entry, sends the bytes through the chat API and
 * notifies listeners that the conversation changed. The cached entry and the API call share one
 * message id, so a later upload result can be matched to the entry.
 */
package unnamed;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;

public final class ConversationAudioUploadAction extends ConversationActionLifeCycle {
    private final Clock timeProvider;
    private final ChatConversationRepository conversationStore;
    private final FileHelper fileHelper;
    private final ChatApi chatApi;
    private final PendingMessagesRepository uploadCache;

    ConversationAudioUploadAction(final ConversationModifiedListener conversationModifiedListener,
                                  final Clock timeProvider,
                                  final ChatConversationRepository conversationStore,
                                  final FileHelper fileHelper,
                                  final ChatApi chatApi,
                                  final PendingMessagesRepository pendingMessagesRepository) {
        super(conversationModifiedListener);
        this.timeProvider = timeProvider;
        this.conversationStore = conversationStore;
        this.fileHelper = fileHelper;
        this.chatApi = chatApi;
        this.uploadCache = pendingMessagesRepository;
    }

    public void onAudioUpload(final AudioUpload audioUpload) {
        final ConversationId conversationId = audioUpload.conversationId;
        // An unknown conversation id is dropped quietly: nothing is cached, sent or notified.
        conversationStore.findConversation(conversationId).ifPresent(conversation -> uploadAudio(audioUpload, conversationId, conversation));
    }

    private void uploadAudio(AudioUpload audioUpload, ConversationId conversationId, Conversation conversation) {
        // The formatted current time doubles as the message id, and it keys both the cached entry
        // and the attachment send.
        final String messageId = DateTimeConverter.formatMillis(System.currentTimeMillis());
        final byte[] audio = FileHelper.readFileBytes(audioUpload.fileName);
        // A null read result skips caching, sending and notification alike.
        if (audio != null) {
            uploadCache.addAudioClipUpload(conversationId, ChatMessageFactory.createAudioUploadMessage(audioUpload.fileName, messageId, audioUpload.durationSeconds, audioUpload.isVoice, audioUpload.mimeType));
            chatApi.sendAttachment(conversationId, messageId, audio, audioUpload.durationSeconds, audioUpload.isVoice, audioUpload.mimeType);
            notifyConversation(conversationId);
        }
    }
}
