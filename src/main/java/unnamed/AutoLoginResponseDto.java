/*
 * Gson target for the auto-login block of the init reply: a support flag, a type and a URL.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AutoLoginResponseDto {
	@SerializedName("supported")
	public boolean supported;

	@SerializedName("type")
	public String type;

	@SerializedName("url")
	public String url;
}
