/*
 * Wraps login service calls. Each method builds one request object and passes it to the injected
 * neo instance, which returns a promise that resolves to the typed response or fails with
 * ApiError. init takes no token, and every other method needs the session token.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class LoginApi {
	public final Neo neo;

	public LoginApi(Neo neo) {
		this.neo = neo;
	}

	public final Promise<InitResponse, ApiError, Void> init() {
		return neo.request(new InitRequest());
	}

	public final Promise<LoginResponse, ApiError, Void> autoLoginStatus(String sessionToken) {
		return neo.request(new AutoLoginStatusRequest(sessionToken));
	}

	public final Promise<SignUpResponse, ApiError, Void> signUpStatus(String sessionToken) {
		return neo.request(new SignUpStatusRequest(sessionToken));
	}

	/**
	 * Also sends the username; startStatus sends only the token but resolves to the same
	 * LoginStartResponse type.
	 */
	public final Promise<LoginStartResponse, ApiError, Void> start(String sessionToken, String username) {
		return neo.request(new LoginStartRequest(sessionToken, username));
	}

	public final Promise<LoginStartResponse, ApiError, Void> startStatus(String sessionToken) {
		return neo.request(new LoginStartStatusRequest(sessionToken));
	}

	public final Promise<LoginResponse, ApiError, Void> completeStatus(String sessionToken) {
		return neo.request(new CompleteStatusRequest(sessionToken));
	}

	public final Promise<LoginStatusResponse, ApiError, Void> requestStatus(String sessionToken) {
		return neo.request(new LoginStatusRequest(sessionToken));
	}
}
