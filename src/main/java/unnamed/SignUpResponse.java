/*
 * Sign-up reply carrying a long-lived token and the username.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse extends BaseLoginResponse {

  @SerializedName("longLiveToken")
  public String longLiveToken;
  @SerializedName("username")
  public String username;
}
