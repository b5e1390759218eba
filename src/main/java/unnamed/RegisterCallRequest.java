/*
 * Request body for the Voip service's registerCall method, version 3, carrying only the
 * installation ID.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "Voip", version = "3", method = "registerCall")
@Internal
public final class RegisterCallRequest implements ApiRequest<EmptyApiResult> {

  /**
   * Gson writes this value under the JSON key installationId, independent of the Java field name.
   */
  @SerializedName("installationId")
  private final String installationId;

  public RegisterCallRequest(String installationId) {
    this.installationId = installationId;
  }

  /**
   * Matches the ApiRequest type argument, so the response is typed as EmptyApiResult.
   */
  @Override public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
