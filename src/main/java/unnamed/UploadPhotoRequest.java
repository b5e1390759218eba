/*
 * Request annotated for the Chat service's uploadPhoto method. The payload is described as an
 * upload.jpg file in part photo with type image/jpeg, alongside the conversation id. Replies parse
 * as PhotoUploadResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Chat", version = "3", method = "uploadPhoto")
@Internal
@FileAttachment(fileName = "upload.jpg", partName = "photo", contentType = "image/jpeg")
public final class UploadPhotoRequest extends StreamableRequest<PhotoUploadResponse> {
    @SerializedName("conversationId")
    public String conversationId;

    public UploadPhotoRequest(String conversationId, byte[] payload) {
        setPayload(payload);
        this.conversationId = conversationId;
    }

    @Override public Class<PhotoUploadResponse> getResponseClass() {
        return PhotoUploadResponse.class;
    }
}
