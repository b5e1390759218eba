/*
 * The request body for challengePhoneNumber on the Globalregistration service, version 3. It sends
 * the session token, the phone number as msisdn and a force flag under their Gson names. It
 * differs from the Registration request only by the added token and the service name, and replies
 * are parsed into GlobalRegistrationChallengePhoneNumberResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "challengePhoneNumber", service = "Globalregistration", version = "3")
public final class GlobalRegistrationChallengePhoneNumberRequest implements ApiRequest<GlobalRegistrationChallengePhoneNumberResponse> {
    @SerializedName("force")
    private final boolean force;
    @SerializedName("msisdn")
    private final String msisdn;
    @SerializedName("registrationSessionToken")
    private final String registrationSessionToken;

    public GlobalRegistrationChallengePhoneNumberRequest(String registrationSessionToken, String msisdn, boolean force) {
        this.registrationSessionToken = registrationSessionToken;
        this.msisdn = msisdn;
        this.force = force;
    }

    @Override
    public final Class<GlobalRegistrationChallengePhoneNumberResponse> getResponseClass() {
        return GlobalRegistrationChallengePhoneNumberResponse.class;
    }
}
