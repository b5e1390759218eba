/*
 * Contacts v3 syncStartCurrentPhoneBook call: sends only a phone book hash and reads a
 * SyncStartResponse, the same reply type that syncStartNewPhoneBook uses.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service="Contacts", version="3", method="syncStartCurrentPhoneBook")
public final class SyncStartCurrentPhoneBookRequest implements ApiRequest<SyncStartResponse> {
    @SerializedName("phoneBookHash")
    private final String phoneBookHash;

    public SyncStartCurrentPhoneBookRequest(String phoneBookHash) {
        super();
        this.phoneBookHash = phoneBookHash;
    }

    @Override
    public Class<SyncStartResponse> getResponseClass() {
        return SyncStartResponse.class;
    }
}
