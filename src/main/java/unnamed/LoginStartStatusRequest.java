/*
 * Calls the Login service's version 3 startStatus method with only a session token; the reply is
 * parsed as LoginStartResponse.
 */
package unnamed;

@ApiEndpoint(service = "Login", version = "3", method = "startStatus")
public final class LoginStartStatusRequest extends BaseLoginRequest<LoginStartResponse> {

  public LoginStartStatusRequest(String sessionToken) {
    super(sessionToken);
  }

  @Override
  public final Class<LoginStartResponse> getResponseClass() {
    return LoginStartResponse.class;
  }
}
