/*
 * Request for the "uploadMUCAvatar" endpoint of the "Chat" service, version 3. The photo bytes are
 * sent as a JPEG part named "photo", and the conversation id as the Gson field "conversationId".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(
        method = "uploadMUCAvatar",
        service = "Chat",
        version = "3")
@FileAttachment(fileName = "upload.jpg", partName = "photo", contentType = "image/jpeg")
@Internal
public final class UploadMucAvatarRequest extends StreamableRequest<UploadMucAvatarResponse> {
    @SerializedName("conversationId") public String conversationId;

    public UploadMucAvatarRequest(String conversationId, byte[] photo) {
        setPayload(photo);
        this.conversationId = conversationId;
    }

    public final Class<UploadMucAvatarResponse> getResponseClass() {
        return UploadMucAvatarResponse.class;
    }
}
