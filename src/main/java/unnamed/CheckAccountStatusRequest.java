/*
 * Polled request for the checkAccountCreationStatus endpoint of the Globalregistration service,
 * sent by the sign-up flow after a checkLater delay; its only payload is the session token,
 * serialized as registrationSessionToken.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Globalregistration", version = "3", method = "checkAccountCreationStatus")
public final class CheckAccountStatusRequest implements ApiRequest<CheckAccountStatusResponse> {

    @SerializedName("registrationSessionToken")
    private final String sessionToken;

    public CheckAccountStatusRequest(final String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public Class<CheckAccountStatusResponse> getResponseClass() {
        return CheckAccountStatusResponse.class;
    }
}
