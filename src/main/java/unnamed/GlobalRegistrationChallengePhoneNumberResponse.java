/*
 * A Gson model of the Globalregistration challenge reply: challenge, seed, timestamp and the
 * current and next delivery strings. Fields absent from the reply stay null, and timestamp stays
 * 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GlobalRegistrationChallengePhoneNumberResponse {
    @SerializedName("challenge")
    public String challenge = null;
    @SerializedName("currentDelivery")
    public String currentDelivery = null;
    @SerializedName("nextDelivery")
    public String nextDelivery = null;
    @SerializedName("seed")
    public String seed = null;
    @SerializedName("timestamp")
    public long timestamp = 0;
}
