/*
 * Gson model of the photos-around-an-item reply: the album, its photos, and an offset that
 * ItemAlbumLoaderTask rounds down to a page boundary before numbering items.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.ArrayList;
import java.util.List;

public class PhotosFromItemResponse extends PagedResponse {
    @SerializedName("albumInfo")
    public Album albumInfo;
    @SerializedName("items")
    public List<Moment> items = new ArrayList<>();
    @SerializedName("offset")
    public int offset;
}
