/*
 * Sync status from a syncStart reply: an id, a status string, and the maxPhones and maxHashes
 * limits.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhoneBookSyncStatus {
    @SerializedName("id")
    public int id;

    @SerializedName("status")
    public String status;

    @SerializedName("maxPhones")
    public int maxPhones;

    @SerializedName("maxHashes")
    public int maxHashes;
}
