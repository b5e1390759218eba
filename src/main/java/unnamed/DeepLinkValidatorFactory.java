/*
 * Dagger factory for DeepLinkValidator. The static create method keeps the DeepLinkHandler
 * provider, and every get call builds a fresh validator around whatever handler the provider
 * supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkValidatorFactory implements Factory<DeepLinkValidator> {

  private final Provider<DeepLinkHandler> resourceProviderProvider;

  private DeepLinkValidatorFactory(Provider<DeepLinkHandler> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static DeepLinkValidatorFactory create(Provider<DeepLinkHandler> resourceProviderProvider) {
    return new DeepLinkValidatorFactory(resourceProviderProvider);
  }

  @Override
  public final DeepLinkValidator get() {
    return new DeepLinkValidator(resourceProviderProvider.get());
  }
}
