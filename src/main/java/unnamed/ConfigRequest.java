/*
 * Login service config request that sends mode, current user context and after-login URL, in
 * constructor order, and is parsed as ConfigResponse. Unlike BaseLoginRequest subclasses, it
 * carries no session token.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Login", version = "3", method = "config")
public final class ConfigRequest implements ApiRequest<ConfigResponse> {
	public ConfigRequest(String mode, String currentUserContext, String afterLoginUrl) {
		this.mode = mode;
		this.currentUserContext = currentUserContext;
		this.afterLoginUrl = afterLoginUrl;
	}

	@SerializedName("mode")
	private String mode;

	@SerializedName("currentUserContext")
	private String currentUserContext;

	@SerializedName("afterLoginUrl")
	private String afterLoginUrl;

	@Override public final Class<ConfigResponse> getResponseClass() {
		return ConfigResponse.class;
	}
}
