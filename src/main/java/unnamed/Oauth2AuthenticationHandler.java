/*
 * Holds the OAuth2 client and the credentials repository that ApiRequestSender reads and updates
 * during token refresh. It also maps OAuth2 error ids to denial reasons.
 */
package unnamed;

import com.elrefen.neo.core.requestsender.AccessDeniedReason;

public final class Oauth2AuthenticationHandler {

   final Oauth2Client client;
   final CredentialsRepository credentials;
   public static final Companion companion = new Companion((byte) 0);

   /**
    * Returns null for any id other than invalid_grant or user_deactivated. A null id throws, which
    * the caller avoids by checking for null first.
    */
   static AccessDeniedReason getDeniedReason(String errorId) {
      AccessDeniedReason reason = null;
      // The hash code picks the branch and equals confirms it, so a different string with the same
      // hash still gives null.
      switch (errorId.hashCode()) {
         case -847806252:
            if (errorId.equals("invalid_grant")) {
               reason = AccessDeniedReason.INVALID_GRANT;
            }
            break;
         case 964636668:
            if (errorId.equals("user_deactivated")) {
               reason = AccessDeniedReason.USER_DEACTIVATED;
            }
            break;
      }
      return reason;
   }

   public Oauth2AuthenticationHandler(Oauth2Client client, CredentialsRepository credentials) {
      super();
      this.client = client;
      this.credentials = credentials;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
