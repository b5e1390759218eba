/*
 * Gson model of the init reply: auto-login settings, country codes, a phone hint, the session
 * token and a terms URL.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitResponse {
	/**
	 * Defaults to an empty DTO, so a reply without this key still gives a non-null value.
	 */
	@SerializedName("autoLogin")
	public AutoLoginResponseDto autoLogin = new AutoLoginResponseDto();

	@SerializedName("codes")
	public List<CountryCode> codes;

	@SerializedName("phoneInputHint")
	public String phoneInputHint;

	@SerializedName("sessionToken")
	public String sessionToken;

	@SerializedName("tocUrl")
	public String tocUrl;
}
