/*
 * Gson model of one photo page. items stays an empty list when the reply has no items key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.ArrayList;
import java.util.List;

public class PhotosPageResponse extends PagedResponse {
    @SerializedName("items")
    public List<Moment> items = new ArrayList<>();
}
