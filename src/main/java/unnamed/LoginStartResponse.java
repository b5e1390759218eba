/*
 * Reply to start and startStatus, carrying the next step and a form configuration.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoginStartResponse extends BaseLoginResponse {

  @SerializedName("nextStep")
  public String nextStep;
  @SerializedName("config")
  public LoginFormConfig config;
}
