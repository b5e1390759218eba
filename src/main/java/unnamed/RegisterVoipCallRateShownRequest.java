/*
 * Request body for the Voip service's registerVoipCallRateShown method, version 3, carrying only
 * the installation ID.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Voip", version = "3", method = "registerVoipCallRateShown")
@Internal
public final class RegisterVoipCallRateShownRequest implements ApiRequest<EmptyApiResult> {

  /**
   * Serialized by Gson under the key installationId.
   */
  @SerializedName("installationId")
  private final String installationId;

  public RegisterVoipCallRateShownRequest(String installationId) {
    this.installationId = installationId;
  }

  /**
   * Declares EmptyApiResult as the response type, consistent with the ApiRequest type argument.
   */
  @Override public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
