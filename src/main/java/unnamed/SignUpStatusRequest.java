/*
 * Calls signUpStatus with the session token alone and expects a SignUpResponse, the same reply
 * type as signUp.
 */
package unnamed;

@ApiEndpoint(service = "Login", version = "3", method = "signUpStatus")
public final class SignUpStatusRequest extends BaseLoginRequest<SignUpResponse> {

  public SignUpStatusRequest(String sessionToken) {
    super(sessionToken);
  }

  @Override
  public final Class<SignUpResponse> getResponseClass() {
    return SignUpResponse.class;
  }
}
