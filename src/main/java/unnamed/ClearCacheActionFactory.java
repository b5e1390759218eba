/*
 * Dagger factory for ClearCacheActionImpl built from an AppUpdateManager provider, plus a static
 * provide method that exposes that implementation as the ClearCacheAction interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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

  public static ClearCacheAction provide(ClearCacheActionImpl clearCacheActionImpl) {
    // A null implementation throws with this message, since a non-nullable provides method must
    // not return null.
    return Preconditions.checkNotNull(clearCacheActionImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
