/*
 * Login service request that sends a session token together with a captured auto-login result and
 * expects a LoginResponse; Gson writes both fields under their annotated names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Login", version = "3", method = "autoLogin")
public final class AutoLoginRequest implements ApiRequest<LoginResponse> {
	public AutoLoginRequest(String sessionToken, AutoLoginResult data) {
		this.sessionToken = sessionToken;
		this.data = data;
	}

	@SerializedName("data")
	private final AutoLoginResult data;

	@SerializedName("sessionToken")
	private final String sessionToken;

	@Override public final Class<LoginResponse> getResponseClass() {
		return LoginResponse.class;
	}
}
