package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new action around the provider's AppUpdateManager.
 */
public final class ClearCacheActionFactory implements Factory<ClearCacheActionImpl> {

  private final Provider<AppUpdateManager> updateManagerProvider;

  private ClearCacheActionFactory(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ClearCacheActionImpl get() {
    return new ClearCacheActionImpl(updateManagerProvider.get());
  }

  public static ClearCacheActionFactory create(Provider<AppUpdateManager> updateManagerProvider) {
    return new ClearCacheActionFactory(updateManagerProvider);
  }
}
