/*
 * Gson-mapped session token reply; the JSON key token fills accessToken.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionTokenResponse {
   @SerializedName("token")
   public String accessToken;
   @SerializedName("userId")
   public String userId;
   @SerializedName("userName")
   public String userName;
}
