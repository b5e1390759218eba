/*
 * Login service request that sends the return URL and code verifier and is parsed as
 * LoginStatusResponse, not LoginResponse; it carries no session token.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Login", version = "3", method = "request")
public final class OpenIdRequest implements ApiRequest<LoginStatusResponse> {
	public OpenIdRequest(String returnUrl, String codeVerifier) {
		this.returnUrl = returnUrl;
		this.codeVerifier = codeVerifier;
	}

	@SerializedName("returnUrl")
	private String returnUrl;

	@SerializedName("codeVerifier")
	private String codeVerifier;

	@Override public final Class<LoginStatusResponse> getResponseClass() {
		return LoginStatusResponse.class;
	}
}
