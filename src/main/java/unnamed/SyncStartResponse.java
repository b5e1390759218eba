/*
 * syncStart reply: the sync key holds a PhoneBookSyncStatus with an id and limits.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SyncStartResponse {
    @SerializedName("sync")
    public PhoneBookSyncStatus sync;
}
