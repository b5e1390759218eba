/*
 * syncDiff reply: the sync key holds the NewIdsResponse with newIds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SyncDiffResponse {
    @SerializedName("sync")
    public NewIdsResponse sync;
}
