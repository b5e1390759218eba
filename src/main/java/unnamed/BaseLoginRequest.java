/*
 * Base for login requests whose body holds a session token; each subclass adds its own fields and
 * response class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class BaseLoginRequest<R extends BaseLoginResponse>
		implements ApiRequest<R> {
	@SerializedName("sessionToken")
	private final String sessionToken;

	public BaseLoginRequest(String sessionToken) {
		this.sessionToken = sessionToken;
	}
}
