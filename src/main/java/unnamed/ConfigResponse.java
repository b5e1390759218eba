/*
 * Gson model for the config reply: OpenID and SMS auto-fill blocks, which the mappers turn into
 * domain configs, plus two URLs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
	@SerializedName("openId")
	public OpenIdConfigDto openId;

	@SerializedName("smsAutoFill")
	public SmsAutoFillDto smsAutoFill;

	@SerializedName("signUpUrl")
	public String signUpUrl;

	@SerializedName("termsAndConditionsUrl")
	public String termsAndConditionsUrl;
}
