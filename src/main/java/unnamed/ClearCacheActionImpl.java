/*
 * Implements ClearCacheAction through AppUpdateManager.clearCache, clearing update data in the
 * cache source and then the persistent source.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class ClearCacheActionImpl implements ClearCacheAction {

  private final AppUpdateManager updateManager;

  public ClearCacheActionImpl(AppUpdateManager updateManager) {
    super();
    this.updateManager = updateManager;
  }

  @Override
  public Promise<Void, Void, Void> run() {
    return updateManager.clearCache();
  }
}
