/*
 * Request to the validateEmailForRegistration endpoint that sends email, password and session
 * token; SignUpInteractor.validateEmail turns its reply into success or an
 * EmailCredentialsValidError.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * {
 * "email" = "email";
 * "password" = "password";
 * "registrationSessionToken" = "session-token";
 * }
 */
@ApiEndpoint(service = "Globalregistration", version = "3", method = "validateEmailForRegistration")
public final class ValidateEmailRequest implements ApiRequest<ValidateEmailResponse> {

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    @SerializedName("registrationSessionToken")
    private final String sessionToken;


    /**
     * Takes email, password and token in the same order as the interactor's validateEmail.
     */
    public ValidateEmailRequest(
            final String email,
            final String password,
            final String sessionToken) {
        this.email = email;
        this.password = password;
        this.sessionToken = sessionToken;
    }

    @Override
    public Class<ValidateEmailResponse> getResponseClass() {
        return ValidateEmailResponse.class;
    }
}
