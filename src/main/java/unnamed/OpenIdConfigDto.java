/*
 * Gson model of the OpenID block; the flag is a boxed Boolean, so a missing value stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OpenIdConfigDto {
	@SerializedName("returnUrlRegEx")
	public String returnUrlRegEx;

	@SerializedName("showExitConfirmation")
	public Boolean showExitConfirmation;

	@SerializedName("url")
	public String url;
}
