/*
 * Pairs a local contact id with its hash; SyncDiffRequest sends a list of these, serialized by
 * Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ContactHash {
    @SerializedName("localId")
    private String localId;

    @SerializedName("hash")
    private String hash;

    public ContactHash(String localId, String hash) {
        this.localId = localId;
        this.hash = hash;
    }
}
