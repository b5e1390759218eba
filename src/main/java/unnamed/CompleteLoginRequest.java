/*
 * Login service request that sends the session token with a code, an OpenID token and a password,
 * taken by the constructor in that order; the reply is a LoginResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Login", version = "3", method = "complete")
public final class CompleteLoginRequest extends BaseLoginRequest<LoginResponse> {
	public CompleteLoginRequest(String sessionToken, String code, String openIdToken, String password) {
		super(sessionToken);
		this.code = code;
		this.openIdToken = openIdToken;
		this.password = password;
	}

	@SerializedName("code")
	private String code;

	@SerializedName("openIdToken")
	private String openIdToken;

	@SerializedName("password")
	private String password;

	@Override public final Class<LoginResponse> getResponseClass() {
		return LoginResponse.class;
	}
}
