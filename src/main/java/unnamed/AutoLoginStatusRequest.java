/*
 * Login service request that carries only the session token, through BaseLoginRequest, and whose
 * reply is parsed as LoginResponse.
 */
package unnamed;

@ApiMethod(service = "Login", version = "3", method = "autoLoginStatus")
public final class AutoLoginStatusRequest extends BaseLoginRequest<LoginResponse> {
	public AutoLoginStatusRequest(String sessionToken) {
		super(sessionToken);
	}

	@Override public final Class<LoginResponse> getResponseClass() {
		return LoginResponse.class;
	}
}
