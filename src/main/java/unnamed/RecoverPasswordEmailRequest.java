package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the Registration service to send a password recovery email. The reply is parsed as
 * EmptyApiResult.
 */
@ApiEndpoint(method = "sendRecoverPasswordEmail", service = "Registration", version = "3")
public final class RecoverPasswordEmailRequest implements ApiRequest<EmptyApiResult> {
  @SerializedName("email")
  public String email;

  public RecoverPasswordEmailRequest(String newEmail) {
    email = newEmail;
  }

  @Override
  public final Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
