/*
 * Asynchronous lookup of a SessionAuthorization for a user string; it fails with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.impersonate.network.SessionAuthorization;

public interface SessionAuthorizationSource {
   Promise<SessionAuthorization, Exception, Void> requestAuthorization(String userId);
}
