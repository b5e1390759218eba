/*
 * Contacts v3 syncUpload call: sends a sync id and a batch of ContactUpload records. The reply
 * carries no data and is read as EmptyApiResult.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Internal
@ApiMethod(service="Contacts", version="3", method="syncUpload")
public final class SyncUploadRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("syncId")
    private final int syncId;
    @SerializedName("contacts")
    private final List<ContactUpload> contacts;

    public SyncUploadRequest(int syncId, List<ContactUpload> contacts) {
        super();
        this.syncId = syncId;
        this.contacts = contacts;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
