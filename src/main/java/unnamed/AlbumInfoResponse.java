/*
 * Gson model of an album-info reply, mapping its JSON key album onto an Album.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.Album;

public class AlbumInfoResponse {
    @SerializedName("album")
    public Album album;
}
