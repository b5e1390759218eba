/*
 * Request for the Login service's version 3 signUp method, sent either with a name and password or
 * with an OpenID token; both forms pass the session token to the base request.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Login", version = "3", method = "signUp")
public final class SignUpRequest extends BaseLoginRequest<SignUpResponse> {

  @SerializedName("name")
  private String name;
  @SerializedName("password")
  private String password;
  @SerializedName("openIdToken")
  private String openIdToken;

  /**
   * Leaves openIdToken null.
   */
  public SignUpRequest(String sessionToken, String name, String password) {
    super(sessionToken);
    this.name = name;
    this.password = password;
  }

  /**
   * Leaves name and password null.
   */
  public SignUpRequest(String sessionToken, String openIdToken) {
    super(sessionToken);
    this.openIdToken = openIdToken;
  }

  @Override
  public final Class<SignUpResponse> getResponseClass() {
    return SignUpResponse.class;
  }
}
