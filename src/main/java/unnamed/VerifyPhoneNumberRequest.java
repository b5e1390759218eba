/*
 * The request body for verifyPhoneNumber on Globalregistration, version 3. It sends the session
 * token, msisdn, handshake, seed and timestamp under their Gson names, and the reply is read as
 * EmptyApiResult. Seed and timestamp share their names with fields of the challenge replies.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "verifyPhoneNumber", service = "Globalregistration", version = "3")
public final class VerifyPhoneNumberRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("handshake")
    public String handshake;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("registrationSessionToken")
    public String registrationSessionToken;
    @SerializedName("seed")
    public String seed;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * The arguments come in the order token, msisdn, handshake, timestamp, seed. Handshake and
     * seed are both strings, so swapping them still compiles.
     */
    public VerifyPhoneNumberRequest(String registrationSessionToken, String msisdn, String handshake, long timestamp, String seed) {
        this.registrationSessionToken = registrationSessionToken;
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
