/*
 * Login init request with no fields, parsed as InitResponse.
 */
package unnamed;

@ApiMethod(service = "Login", version = "3", method = "init")
public final class InitRequest implements ApiRequest<InitResponse> {
	@Override public final Class<InitResponse> getResponseClass() {
		return InitResponse.class;
	}
}
