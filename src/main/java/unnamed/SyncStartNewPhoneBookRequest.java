/*
 * Contacts v3 syncStartNewPhoneBook call. It has the same body as the current-phone-book variant,
 * a single phoneBookHash, but names a different API method.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service="Contacts", version="3", method="syncStartNewPhoneBook")
public final class SyncStartNewPhoneBookRequest implements ApiRequest<SyncStartResponse> {
    @SerializedName("phoneBookHash")
    private final String phoneBookHash;

    public SyncStartNewPhoneBookRequest(String phoneBookHash) {
        super();
        this.phoneBookHash = phoneBookHash;
    }

    @Override
    public Class<SyncStartResponse> getResponseClass() {
        return SyncStartResponse.class;
    }
}
