/*
 * Describes one push-to-talk audio upload: the recorded bytes go in as the payload, named
 * upload.mp4 in the pushToTalk part with an audio/mp4 type, alongside the conversation id and
 * duration fields, and the reply is read as UploadPushToTalkResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Pushtotalk", version = "3", method = "uploadPushToTalk")
@FileAttachment(fileName = "upload.mp4", partName = "pushToTalk", contentType = "audio/mp4")
@Internal
public final class AudioUploadChunk extends StreamableRequest<UploadPushToTalkResponse> {

    public AudioUploadChunk(String conversationId, int duration, byte[] buffer) {
        setPayload(buffer);
        this.conversationId = conversationId;
        this.duration = duration;
    }

    @Override
    public final Class<UploadPushToTalkResponse> getResponseClass() {
        return UploadPushToTalkResponse.class;
    }

    @SerializedName("conversationId")
    private String conversationId;

    @SerializedName("duration")
    private int duration;
}
