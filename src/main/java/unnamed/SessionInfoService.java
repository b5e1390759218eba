/*
 * Declares three ways to reach the session service: a blocking fetch that throws on invalid data
 * or no connection, a promise-based fetch that fails with ApiError, and a promise-based password
 * recovery email.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidDataException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;

public interface SessionInfoService {
  GetSecureSessionResponse fetchSessionInfo()
      throws GetSessionInfoInvalidDataException, GetSessionInfoNoConnectionException;

  Promise<Void, Void, Void> sendRecoverPasswordEmail(String email);

  Promise<SessionInfo, ApiError, Void> fetchSessionInfoAsync();
}
