/*
 * Dagger factory that gives each get call a new TangleProviderRegistrar holding the
 * TangleIqProvider currently supplied by its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleProviderFactory
  implements Factory<TangleProviderRegistrar>
{
  private final Provider<TangleIqProvider> provider;

  private TangleProviderFactory(Provider<TangleIqProvider> provider) {
    this.provider = provider;
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static TangleProviderFactory create(Provider<TangleIqProvider> provider) {
    return new TangleProviderFactory(provider);
  }

  public final TangleProviderRegistrar get() {
    Provider<TangleIqProvider> provider = this.provider;
    return new TangleProviderRegistrar((TangleIqProvider) provider.get());
  }
}
