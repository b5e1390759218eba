/*
 * Dagger factory that exposes a ShareActionAdapter as ShareAction. get takes an adapter from
 * implProvider and passes it through provideAdapter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterProviderFactory implements Factory<ShareAction> {
  private Provider<ShareActionAdapter> implProvider;

  /**
   * Static, so it can be called without a factory instance. It throws on a null impl instead of
   * returning null.
   */
  public static ShareAction provideAdapter(ShareActionAdapter impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return Preconditions.checkNotNull((ShareAction) impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ShareAction get() {
    return provideAdapter(implProvider.get());
  }
}
