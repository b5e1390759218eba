package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Registration v3 verifyPhoneNumber call. It matches the Globalregistration one without the
 * session token, and its reply is read as EmptyApiResult.
 */
@Internal
@ApiEndpoint(method = "verifyPhoneNumber", service = "Registration", version = "3")
public final class RegistrationVerifyPhoneNumberRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("handshake")
    public String handshake;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("seed")
    public String seed;
    @SerializedName("timestamp")
    public long timestamp;

    public RegistrationVerifyPhoneNumberRequest(String msisdn, String handshake, long timestamp, String seed) {
        this.msisdn = msisdn;
        this.handshake = handshake;
        this.timestamp = timestamp;
        this.seed = seed;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
