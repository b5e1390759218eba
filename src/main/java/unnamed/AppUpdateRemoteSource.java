/*
 * Asks a remote service for update information, failing with ApiError.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface AppUpdateRemoteSource {

  Promise<CheckUpdateResponse, ApiError, Void> fetchUpdate();
}
