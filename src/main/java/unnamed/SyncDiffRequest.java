/*
 * Contacts v3 syncDiff call: sends a sync id with one localId-and-hash pair per contact. The
 * reply's sync object carries a newIds list. The list passed in is stored as given, not copied.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Internal
@ApiMethod(service="Contacts", version="3", method="syncDiff")
public final class SyncDiffRequest implements ApiRequest<SyncDiffResponse> {
    @SerializedName("syncId")
    private final int syncId;
    @SerializedName("hashes")
    private final List<ContactHash> hashes;

    public SyncDiffRequest(int syncId, List<ContactHash> hashes) {
        super();
        this.syncId = syncId;
        this.hashes = hashes;
    }

    @Override
    public Class<SyncDiffResponse> getResponseClass() {
        return SyncDiffResponse.class;
    }
}
