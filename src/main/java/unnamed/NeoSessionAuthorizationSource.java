/*
 * Fetches a session token for a user over the Neo client. It sends the user string and this
 * device's id as a SessionTokenRequest, converts a successful SessionTokenResponse into a
 * SessionAuthorization, and turns any API failure into a plain Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.impersonate.network.SessionAuthorization;
import com.elrefen.neo.core.Neo;

public final class NeoSessionAuthorizationSource implements SessionAuthorizationSource {
   private final AndroidDeviceInfo installationInfo;
   private final Neo neoClient;

   public NeoSessionAuthorizationSource(AndroidDeviceInfo installationInfo, Neo neoClient) {
      this.installationInfo = installationInfo;
      this.neoClient = neoClient;
   }

   @Override
   public final Promise<SessionAuthorization, Exception, Void> requestAuthorization(String username) {
      String installationId = this.installationInfo.deviceIdGenerator.getDeviceId();
      Promise promise = this.neoClient.request(new SessionTokenRequest(username, installationId)).then(response -> toSessionAuthorization(response)).pipeFail(error -> toException(error));
      return promise;
   }

   private static SessionAuthorization toSessionAuthorization(SessionTokenResponse response) {
      return new SessionAuthorization(response.userName, response.userId, response.accessToken);
   }

   private static Exception toException(ApiError error) {
      // Every API error becomes the same fixed message, so the ApiError's details are not carried
      // to the caller.
      return new Exception("Session token couldn't be retrieved.");
   }
}
