/*
 * Gson model for a phone country code entry, with its country and its preferred and suggested
 * flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CountryCode {
	@SerializedName("code")
	public int code;

	@SerializedName("country")
	public String country;

	@SerializedName("preferred")
	public boolean preferred;

	@SerializedName("suggested")
	public boolean suggested;
}
