/*
 * Request body for the Login service's version 3 start method, carrying a session token and an
 * msisdn; the reply is parsed as LoginStartResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Login", version = "3", method = "start")
public final class LoginStartRequest implements ApiRequest<LoginStartResponse> {

  @SerializedName("sessionToken")
  private String sessionToken;
  @SerializedName("msisdn")
  private String msisdn;

  public LoginStartRequest(String sessionToken, String msisdn) {
    this.sessionToken = sessionToken;
    this.msisdn = msisdn;
  }

  @Override
  public final Class<LoginStartResponse> getResponseClass() {
    return LoginStartResponse.class;
  }
}
