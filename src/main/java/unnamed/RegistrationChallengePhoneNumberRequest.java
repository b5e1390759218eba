/*
 * The request body for challengePhoneNumber on the Registration service, version 3. It sends the
 * number as msisdn and a force flag, and unlike the Globalregistration request it carries no
 * session token. Replies are parsed into RegistrationChallengePhoneNumberResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiEndpoint(method = "challengePhoneNumber", service = "Registration", version = "3")
public final class RegistrationChallengePhoneNumberRequest implements ApiRequest<RegistrationChallengePhoneNumberResponse> {
    @SerializedName("force")
    private final boolean force;
    @SerializedName("msisdn")
    private final String msisdn;

    public RegistrationChallengePhoneNumberRequest(String msisdn, boolean force) {
        this.msisdn = msisdn;
        this.force = force;
    }

    @Override
    public final Class<RegistrationChallengePhoneNumberResponse> getResponseClass() {
        return RegistrationChallengePhoneNumberResponse.class;
    }
}
