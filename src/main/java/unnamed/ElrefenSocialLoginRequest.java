package unnamed;

import com.google.gson.annotations.SerializedName;

/** Logs an e-mail in with a social sign-in's token; answered as a password login. Method name and keys guessed. */
@ApiEndpoint(service = "Login", version = "3", method = "loginWithSocialAuth")
public final class ElrefenSocialLoginRequest implements ApiRequest<ElrefenLoginResult> {
    @SerializedName("email")
    public final String email;
    @SerializedName("socialAuthToken")
    public final String socialAuthToken;

    public ElrefenSocialLoginRequest(String email, String socialAuthToken) {
        this.email = email;
        this.socialAuthToken = socialAuthToken;
    }

    @Override
    public final Class<ElrefenLoginResult> getResponseClass() {
        return ElrefenLoginResult.class;
    }
}
