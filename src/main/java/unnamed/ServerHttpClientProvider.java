/*
 * Supplies the HttpClientProvider binding with the MultiEnvironmentHttpClientProvider from its
 * provider, returned unchanged under the HttpClientProvider type; each get() consults the provider
 * again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerHttpClientProvider implements Factory<HttpClientProvider> {
  private final LegacyAndroidModule module;

  private final Provider<MultiEnvironmentHttpClientProvider> provider;

  private ServerHttpClientProvider(LegacyAndroidModule module, Provider<MultiEnvironmentHttpClientProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Only way to build this factory; the constructor is private.
   */
  public static ServerHttpClientProvider create(LegacyAndroidModule module, Provider<MultiEnvironmentHttpClientProvider> provider) {
    return new ServerHttpClientProvider(module, provider);
  }

  @Override
  public final HttpClientProvider get() {
    // A null from the provider throws NullPointerException with the message below instead of
    // passing null on.
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
