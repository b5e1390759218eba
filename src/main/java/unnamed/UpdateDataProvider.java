/*
 * Loads update data, resolving with it or rejecting with NoUpdateData.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public interface UpdateDataProvider {

  Promise<AppUpdateData, NoUpdateData, Void> load();
}
