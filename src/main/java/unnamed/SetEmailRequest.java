package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gives the signed-in user a new e-mail address (the User service, version 3), confirmed by the account's password
 * where the current address asks for it.
 */
@ApiEndpoint(service = "User", version = "3", method = "setEmail")
@Internal
public final class SetEmailRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    public SetEmailRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
