/*
 * Request for the Auth service's closeSession method, version 3. It sends only the installation id
 * and declares EmptyApiResult as the response type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(
    service = "Auth",
    version = "3",
    method = "closeSession"
)
@Internal
public final class CloseSessionRequest implements ApiRequest<EmptyApiResult> {

  @SerializedName("installationId")
  public String installationId = null;

  public CloseSessionRequest(String installationId) {
    this.installationId = installationId;
  }

  @Override public final Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }

}
