/*
 * Gson reply of the sync-info call; a key missing from the JSON leaves its boolean false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SyncInfoResponse {
    @SerializedName("askToSync")
    public boolean askToSync;
    @SerializedName("autoSync")
    public boolean autoSync;

}
