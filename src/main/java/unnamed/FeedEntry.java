/*
 * Gson model of a feed entry, holding a timestamp string, a numeric type and an item, plus a
 * lookup from the type code to the class of the item's payload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.db.version.FeedItem;
import com.elrefen.messenger.richmedia.RichMediaChunks;

import java.lang.reflect.Type;

public class FeedEntry {
    /**
     * Code 1 maps to FeedItem and 2 to RichMediaChunks; any other code gives null, so callers must
     * handle unknown types.
     */
    public static Type classForType(int type) {
        switch (type) {
            case 1:
                return FeedItem.class;
            case 2:
                return RichMediaChunks.class;
            default:
                return null;
        }
    }

    @SerializedName("xmppTimestamp")
    public String xmppTimestamp;
    @SerializedName("type")
    public Integer type;
    @SerializedName("item")
    public FeedItemSource item;
}
