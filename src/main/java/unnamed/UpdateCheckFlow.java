/*
 * Runs an update check, resolving with update data or rejecting with NoUpdateData.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public interface UpdateCheckFlow {

  Promise<AppUpdateData, NoUpdateData, Void> run();
}
