/*
 * Contact change from ContactChangesResponse: its local id, update time and current phones as
 * RemotePhone entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncContactItem {
    @SerializedName("phones")
    public List<RemotePhone> phones;

    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    @SerializedName("localId")
    public String localId;
}
