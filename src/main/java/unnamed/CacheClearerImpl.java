/*
 * Clears the session manager held in the injected dependencies, then returns a promise that is
 * already resolved.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class CacheClearerImpl implements CacheClearer {

  private final LoginDependencies cacheStore;

  public CacheClearerImpl(LoginDependencies cacheStore) {
    this.cacheStore = cacheStore;
  }

  @Override
  public Promise<Void, Void, Void> clearCache() {
    cacheStore.sessionManager.clear();
    // Resolved with null at once, so callers see completion as soon as clear returns.
    return cacheStore.deferredFactory.<Void, Void, Void>createDeferred().resolve(null);
  }
}
