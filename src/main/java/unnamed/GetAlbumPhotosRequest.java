/*
 * Request body for one page of an album's photos; the reply decodes to PhotosPageResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "getAlbumPhotos", service = "Albums", version = "3")
@ApiRequestMarker
public final class GetAlbumPhotosRequest implements ApiRequest<PhotosPageResponse> {
    @SerializedName("albumId")
    public String albumId;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;

    public GetAlbumPhotosRequest(String albumId, int page) {
        this.albumId = albumId;
        this.page = page;
        // Fixed at 20, the figure AlbumRepository.loadPage multiplies by when numbering items.
        // Page 3 therefore starts at position 60.
        this.pageSize = 20;
    }

    @Override
    public final Class<PhotosPageResponse> getResponseClass() {
        return PhotosPageResponse.class;
    }
}
