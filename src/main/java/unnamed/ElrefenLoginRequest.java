package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Logs a user name (e-mail or number) in with its password; the answer is the user's id and token. The method's
 * name and keys are guesses (the first commit names only the class and its two values).
 */
@ApiEndpoint(service = "Login", version = "3", method = "loginWithPassword")
public final class ElrefenLoginRequest implements ApiRequest<ElrefenLoginResult> {
    @SerializedName("credential")
    public final String credential;
    @SerializedName("password")
    public final String hashedPassword;

    public ElrefenLoginRequest(String credential, String hashedPassword) {
        this.credential = credential;
        this.hashedPassword = hashedPassword;
    }

    @Override
    public final Class<ElrefenLoginResult> getResponseClass() {
        return ElrefenLoginResult.class;
    }
}
