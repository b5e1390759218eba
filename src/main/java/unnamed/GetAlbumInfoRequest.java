/*
 * Request body for the album-info call. It sends only albumId, and getResponseClass tells the
 * sender to decode the reply as AlbumInfoResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "getAlbumInfo", service = "Albums", version = "3")
@ApiRequestMarker
public final class GetAlbumInfoRequest implements ApiRequest<AlbumInfoResponse> {
    @SerializedName("albumId")
    public String albumId;

    public GetAlbumInfoRequest(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public final Class<AlbumInfoResponse> getResponseClass() {
        return AlbumInfoResponse.class;
    }
}
