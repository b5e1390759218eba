package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Validates that an OAuth token can be used to sign up for a new account and resolves to a
 * nickname.
 */
@ApiEndpoint(service = "Globalregistration", version = "3", method = "validateOauthForRegistration")
public final class ValidateOauthRequest implements ApiRequest<ValidateOauthResponse> {

    @SerializedName("oauthToken")
    private final String oauthToken;

    @SerializedName("registrationSessionToken")
    private final String sessionToken;


    /**
     * No credential type is sent. The interactor reads only isValid and nickname from the
     * response.
     */
    public ValidateOauthRequest(final String oauthToken, final String sessionToken) {
        this.oauthToken = oauthToken;
        this.sessionToken = sessionToken;
    }

    @Override
    public Class<ValidateOauthResponse> getResponseClass() {
        return ValidateOauthResponse.class;
    }
}
