/*
 * Request to the createAccountWithOauth endpoint that sends an OAuth token, the chosen nickname
 * and the session token; its reply is polled like the email path.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Globalregistration", version = "3", method = "createAccountWithOauth")
public final class CreateAccountWithOauthRequest implements ApiRequest<CheckAccountStatusResponse> {

    @SerializedName("oauthToken")
    private final String oauthToken;

    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("registrationSessionToken")
    private final String sessionToken;

    /**
     * The OAuth provider type the interactor receives is not part of this payload.
     */
    public CreateAccountWithOauthRequest(final String oauthToken, final String nickname, final String sessionToken) {
        this.oauthToken = oauthToken;
        this.nickname = nickname;
        this.sessionToken = sessionToken;
    }

    @Override
    public Class<CheckAccountStatusResponse> getResponseClass() {
        return CheckAccountStatusResponse.class;
    }
}
