/*
 * Request to the createAccountWithEmail endpoint that carries the email form's values and the
 * registration session token as JSON. Its reply is a CheckAccountStatusResponse, the same type the
 * status poll returns, so creation and polling share one handling path in SignUpInteractor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Globalregistration", version = "3", method = "createAccountWithEmail")
public final class CreateAccountWithEmailRequest implements ApiRequest<CheckAccountStatusResponse> {

    @SerializedName("email")
    private final String email;

    /**
     * The first name is held in a field called name but serialized as firstName.
     */
    @SerializedName("firstName")
    private final String name;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("password")
    private final String password;

    @SerializedName("registrationSessionToken")
    private final String sessionToken;

    /**
     * The password comes fifth here, while SignUpInteractor.createAccountWithEmail takes it
     * second, so callers must reorder.
     */
    public CreateAccountWithEmailRequest(
            final String email,
            final String firstName,
            final String lastName,
            final String nickname,
            final String password,
            final String sessionToken) {
        this.email = email;
        this.name = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.password = password;
        this.sessionToken = sessionToken;
    }

    @Override
    public Class<CheckAccountStatusResponse> getResponseClass() {
        return CheckAccountStatusResponse.class;
    }
}
