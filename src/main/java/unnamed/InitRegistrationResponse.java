/*
 * A Gson model of the initRegistration reply, with codes, a help URL and the session token. Absent
 * fields stay null, codes included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitRegistrationResponse {
    @SerializedName("codes")
    public List<CountryCode> codes;
    @SerializedName("helpUrl")
    public String helpUrl;
    @SerializedName("registrationSessionToken")
    public String registrationSessionToken;
}
