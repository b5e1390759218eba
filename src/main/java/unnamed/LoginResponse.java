/*
 * Login step reply from Gson: form config, next step name, long-lived token, feedback and
 * username, added to the token and retry data of the base class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseLoginResponse {
	@SerializedName("config")
	public LoginFormConfig config;

	@SerializedName("nextStep")
	public String nextStep;

	@SerializedName("longLiveToken")
	public String longLiveToken;

	@SerializedName("feedback")
	public Feedback feedback;

	@SerializedName("username")
	public String username;
}
