/*
 * Adapts AppUpdateManager to UpdateDataProvider: each load call returns the manager's
 * loadUpdateData promise unchanged.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public final class CachedUpdateDataFlow implements UpdateDataProvider {

  private AppUpdateManager updateManager;

  public CachedUpdateDataFlow(AppUpdateManager updateManager) {
    super();
    this.updateManager = updateManager;
  }

  @Override
  public Promise<AppUpdateData, NoUpdateData, Void> load() {
    return updateManager.loadUpdateData();
  }
}
