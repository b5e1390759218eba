/*
 * Request body for the cover-thumbnails call, tagged with its method, service and version. Gson
 * sends the conversation id as a string under conversationId, and the reply decodes to
 * CoverAlbumThumb.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "getCoverAlbumThumbsForConversation", service = "Albums", version = "3")
@ApiRequestMarker
public final class CoverThumbsRequest implements ApiRequest<CoverAlbumThumb> {
    @SerializedName("conversationId")
    private String conversationId;

    public CoverThumbsRequest(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public final Class<CoverAlbumThumb> getResponseClass() {
        return CoverAlbumThumb.class;
    }
}
