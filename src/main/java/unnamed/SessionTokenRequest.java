/*
 * Request body for the Auth endpoint's getSessionToken method, version 3; the client parses its
 * response as SessionTokenResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(
   path = "Auth",
   version = "3",
   method = "getSessionToken"
)
@Internal
@ApiDeviceFamily("deviceFamily")
public final class SessionTokenRequest implements ApiRequest<SessionTokenResponse> {
   @SerializedName("userId")
   private String userId;
   @SerializedName("installationId")
   private String installationId;

   /**
    * The first argument is sent under the JSON key userId; NeoSessionAuthorizationSource passes
    * its user string here.
    */
   public SessionTokenRequest(String userId, String installationId) {
      this.userId = userId;
      this.installationId = installationId;
   }

   @Override
   public final Class<SessionTokenResponse> getResponseClass() {
      return SessionTokenResponse.class;
   }
}
