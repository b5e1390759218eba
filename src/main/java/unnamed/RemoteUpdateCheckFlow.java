/*
 * Implements UpdateCheckFlow through AppUpdateManager.checkRemoteUpdate, which queries the remote
 * source on each call and stores a successful result before resolving.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public final class RemoteUpdateCheckFlow implements UpdateCheckFlow {

  private AppUpdateManager updateManager;

  public RemoteUpdateCheckFlow(AppUpdateManager updateManager) {
    super();
    this.updateManager = updateManager;
  }

  @Override
  public Promise<AppUpdateData, NoUpdateData, Void> run() {
    return updateManager.checkRemoteUpdate();
  }
}
