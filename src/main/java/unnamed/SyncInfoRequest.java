/*
 * API request for one installation's sync info. The annotation names the remote method and
 * version. installationId is sent under that JSON key, and getResponseClass tells the caller to
 * parse the reply as SyncInfoResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "getSyncInfo", service = "Cloudcontacts", version = "3")
@Internal
public final class SyncInfoRequest implements ApiRequest<SyncInfoResponse> {
    @SerializedName("installationId")
    public String installationId = null;

    public SyncInfoRequest(String installationId) {
        this.installationId = installationId;
    }

    @Override
    public final Class<SyncInfoResponse> getResponseClass() {
        return SyncInfoResponse.class;
    }
}
