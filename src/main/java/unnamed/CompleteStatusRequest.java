/*
 * Login service request that carries only the session token and is parsed as LoginResponse; it has
 * the same shape as AutoLoginStatusRequest under another method name.
 */
package unnamed;

@ApiMethod(service = "Login", version = "3", method = "completeStatus")
public final class CompleteStatusRequest extends BaseLoginRequest<LoginResponse> {
	public CompleteStatusRequest(String sessionToken) {
		super(sessionToken);
	}

	@Override public final Class<LoginResponse> getResponseClass() {
		return LoginResponse.class;
	}
}
