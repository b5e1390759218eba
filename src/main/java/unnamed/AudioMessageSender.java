/*
 * Uploads a push-to-talk audio clip and, once the upload answers, sends it into a conversation.
 * uploadAndSendAudio issues the request through neo and splits on the outcome: failure goes to
 * markUploadFailed, success to sendUploadedAudio. On success the response is patched, statistics
 * are recorded, and a rich media audio chunk is built. That chunk fills the ConversationEventData
 * read from messageContext.clipStore, whose file sender then sends it. The event object is not
 * created per call; its fields are set in place on whatever clipStore holds.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.neo.core.Neo;

public final class AudioMessageSender {
    private final Neo neo;
    private final Clock timeProvider;
    private final TimeFormatter uploadService;
    public final PushToTalkConfig messageContext;
    public final ConfigRepository mediaCache;
    private final PushToTalkStatisticsClient conversationUpdater;

    public AudioMessageSender(Neo neo, Clock timeProvider, TimeFormatter uploadService,
                              PushToTalkConfig messageContext, ConfigRepository mediaCache,
                              PushToTalkStatisticsClient conversationUpdater) {
        this.neo = neo;
        this.timeProvider = timeProvider;
        this.uploadService = uploadService;
        this.messageContext = messageContext;
        this.mediaCache = mediaCache;
        this.conversationUpdater = conversationUpdater;
    }

    public final void uploadAndSendAudio(AudioUploadChunk audioUploadRequest,
                                   ConversationId conversationId,
                                   String id,
                                   int duration,
                                   boolean isDirect,
                                   String sendingSourceName) {
        // Nothing happens before the request answers; conversationId, id, duration and the other
        // arguments are captured by the callbacks and used only then.
        neo.request(audioUploadRequest)
                .onFail(error -> markUploadFailed(conversationId, id, error))
                .onDone(response -> sendUploadedAudio(duration, conversationId, id, isDirect,
                        sendingSourceName, response));
    }

    private void markUploadFailed(ConversationId conversationId, String id,
                                  ApiError error) {
        // On the failure path the conversation and caller id are handed to the uploader's
        // sendAudio with a fixed status byte.
        messageContext.filterStore.audioMessageUploader.sendAudio(conversationId, id, (byte) -2);
    }

    private void sendUploadedAudio(int estimatedDuration, ConversationId conversationId, String id,
                                   boolean audioRequestIsDirect, String sendingSourceName,
                                   UploadPushToTalkResponse response) {
        // A non-positive size in the response is replaced by the caller's estimate, e.g. size 0
        // with estimatedDuration 12 sends 12. The response object itself is changed, so later
        // reads of response.size see 12.
        if (response.size <= 0) {
            response.size = estimatedDuration;
        }
        // The conversation counts as a group only when conversationId is non-null and isGroup() is
        // true; a null id is tracked as not a group.
        conversationUpdater.trackPushToTalkSendAction(response.key, response.size,
                conversationId != null && conversationId.isGroup(), false, audioRequestIsDirect,
                sendingSourceName);
        PushToTalkConfig context = this.messageContext;
        String chunkUid = response.key;
        String receiverId = response.audioUrl;
        int duration = response.size;
        String senderName = context.getDefaultLabel();
        String timestamp = context.getSelectedValue();
        String featurePlatformString = ChatAudioMessage.AudioFeature.USER_GENERATED.toString();
        // The response key becomes the chunk uid and also the message key below, and the
        // response's audioUrl is passed in the receiverId slot.
        RichMediaAudioChunk chunk = new RichMediaAudioChunk(chunkUid, receiverId, duration,
                senderName, timestamp, featurePlatformString);
        ConversationEventData message = context.clipStore;
        // body carries the chunk's plainUrl, while richBody carries the whole chunk serialized as
        // a JSON array.
        String body = chunk.plainUrl;
        String richBody = RichMediaChunkUtils.toJsonArray(chunk);
        message.conversationId = conversationId;
        message.body = body;
        message.richBody = richBody;
        // The caller's id is stored in the timestamp field and passed again as the id argument to
        // sendFile.
        message.timestamp = id;
        message.key = chunkUid;
        // Only sent once every part of the message is present
        if (message.conversationId != null && message.body != null && message.timestamp != null
                && message.key != null && message.richBody != null) {
            // If the check fails, for example because the response had no key or no audioUrl, the
            // method just returns. It does not call markUploadFailed, so the caller gets no
            // failure signal.
            message.fileMessageSender.sendFile(conversationId, chunkUid, id, body, richBody);
        }
    }
}
