/*
 * Supplies DeferredManager by passing the DeferredManagerSource from its provider through
 * provideDeferredManager, which returns that same object as the manager after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

public final class DeferredManagerProvider implements Factory<DeferredManager> {
  private final LegacyAndroidModule module;

  private final Provider<DeferredManagerSource> provider;

  public DeferredManagerProvider(LegacyAndroidModule module,
      Provider<DeferredManagerSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Static, so code already holding a source gets the same checked result without a Provider; a
   * null argument throws NullPointerException.
   */
  public static DeferredManager provideDeferredManager(DeferredManagerSource deferredManagerSource) {
    return Preconditions.checkNotNull(
        deferredManagerSource,
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override
  public final DeferredManager get() {
    return provideDeferredManager(provider.get());
  }
}
