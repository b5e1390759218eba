package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a cover-thumbnail reply. Its fields become the Album that AlbumRepository builds
 * and caches.
 */
public class CoverAlbumThumb {
    @SerializedName("albumId")
    public String albumId;
    @SerializedName("albumTitle")
    public String albumTitle;
    @SerializedName("albumType")
    public Integer albumType;
    @SerializedName("count")
    public int count;
}
