/*
 * Dagger factory for CachedUpdateDataFlow; create keeps the manager provider, and each get asks it
 * for a manager and wraps that in a new flow.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedUpdateDataFlowFactory implements Factory<CachedUpdateDataFlow> {

  private final Provider<AppUpdateManager> updateManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private CachedUpdateDataFlowFactory(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public CachedUpdateDataFlow get() {
    return new CachedUpdateDataFlow(updateManagerProvider.get());
  }

  public static CachedUpdateDataFlowFactory create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new CachedUpdateDataFlowFactory(updateManagerProvider);
  }
}
