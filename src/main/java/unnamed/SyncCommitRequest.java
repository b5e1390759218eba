/*
 * Contacts v3 syncCommit call: sends a sync id, the device description and a hash. Its reply,
 * SyncCommitResponse, wraps the resulting PhoneBook. The constructor stores its arguments as
 * given, without checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service="Contacts", version="3", method="syncCommit")
public final class SyncCommitRequest implements ApiRequest<SyncCommitResponse> {
    @SerializedName("syncId")
    private final int syncId;
    @SerializedName("device")
    private final DeviceInfo device;
    @SerializedName("hash")
    private final String hash;

    public SyncCommitRequest(int syncId, DeviceInfo device, String hash) {
        super();
        this.syncId = syncId;
        this.device = device;
        this.hash = hash;
    }

    @Override
    public Class<SyncCommitResponse> getResponseClass() {
        return SyncCommitResponse.class;
    }
}
