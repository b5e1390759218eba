/*
 * Request body asking for the album photos around one item key; the reply decodes to
 * PhotosFromItemResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "getAlbumPhotosFromItemKey", service = "Albums", version = "3")
@ApiRequestMarker
public final class GetAlbumPhotosFromItemRequest implements ApiRequest<PhotosFromItemResponse> {
    @SerializedName("itemKey")
    public String itemKey;
    @SerializedName("pageSize")
    public int pageSize;

    public GetAlbumPhotosFromItemRequest(String itemKey) {
        this.itemKey = itemKey;
        // Fixed at 20, the same page size ItemAlbumLoaderTask divides the returned offset by when
        // numbering photos.
        this.pageSize = 20;
    }

    @Override
    public final Class<PhotosFromItemResponse> getResponseClass() {
        return PhotosFromItemResponse.class;
    }
}
