/*
 * Request for the Login service's version 3 status method, sending only the session token and
 * expecting a LoginStatusResponse back.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Login", version = "3", method = "status")
public final class LoginStatusRequest implements ApiRequest<LoginStatusResponse> {

  @SerializedName("sessionToken")
  private String sessionToken;

  public LoginStatusRequest(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  @Override
  public final Class<LoginStatusResponse> getResponseClass() {
    return LoginStatusResponse.class;
  }
}
