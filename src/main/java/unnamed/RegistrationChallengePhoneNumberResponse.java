/*
 * A Gson model of the Registration challenge reply. It has the same public fields as the
 * Globalregistration reply plus a private code string. Absent strings stay null, and timestamp
 * stays 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RegistrationChallengePhoneNumberResponse {
    @SerializedName("challenge")
    public String challenge = null;
    @SerializedName("code")
    private String code = null;
    @SerializedName("currentDelivery")
    public String currentDelivery = null;
    @SerializedName("nextDelivery")
    public String nextDelivery = null;
    @SerializedName("seed")
    public String seed = null;
    @SerializedName("timestamp")
    public long timestamp = 0;
}
