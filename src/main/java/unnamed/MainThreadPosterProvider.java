/*
 * Supplies MainThreadPoster by returning the HandlerMainThreadPoster its provider yields, which
 * must therefore implement that type; each get() asks the provider again and throws
 * NullPointerException on null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainThreadPosterProvider implements Factory<MainThreadPoster> {
  private final LegacyAndroidModule module;

  private final Provider<HandlerMainThreadPoster> provider;

  public MainThreadPosterProvider(LegacyAndroidModule module, Provider<HandlerMainThreadPoster> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MainThreadPoster get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
