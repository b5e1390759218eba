/*
 * Dagger factory that exposes the provider's WebResourceProviderAdapter as WebResourceProvider. It
 * returns the same object, unwrapped, after null checks.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class WebResourceProviderFactory implements Factory<WebResourceProvider> {
  private final WebAdapterModule module;

  private final Provider<WebResourceProviderAdapter> implProvider;

  private WebResourceProviderFactory(WebAdapterModule module,
      Provider<WebResourceProviderAdapter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static WebResourceProviderFactory create(WebAdapterModule module,
      Provider<WebResourceProviderAdapter> impl) {
    return new WebResourceProviderFactory(module, impl);
  }

  @Override
  public final WebResourceProvider get() {
    // The adapter is requested on every get, so whether it is shared depends on the provider given
    // to create.
    WebResourceProviderAdapter impl = implProvider.get();
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (WebResourceProvider) Preconditions.checkNotNull((WebResourceProvider) impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
