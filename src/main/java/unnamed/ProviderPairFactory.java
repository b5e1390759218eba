/*
 * Dagger factory that creates a new SecureUriValidator on each get(), taking the current
 * GetWebConfiguration and WebHasLoggedAccount from its two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderPairFactory implements Factory<SecureUriValidator> {
  private final Provider<WebHasLoggedAccount> hasLoggedAccountProvider;

  private final Provider<GetWebConfiguration> configurationProvider;

  @Override
  public SecureUriValidator get() {
    Provider<GetWebConfiguration> configurationProvider = this.configurationProvider;
    Provider<WebHasLoggedAccount> hasLoggedAccountProvider = this.hasLoggedAccountProvider;
    // The validator takes the configuration first and the logged-account value second. The create
    // method and the constructor use that order too, while the fields are declared the other way
    // round, which does not affect the wiring.
    return new SecureUriValidator(configurationProvider.get(), hasLoggedAccountProvider.get());
  }

  private ProviderPairFactory(Provider<GetWebConfiguration> configurationProvider,
      Provider<WebHasLoggedAccount> hasLoggedAccountProvider) {
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ProviderPairFactory create(Provider<GetWebConfiguration> configurationProvider,
      Provider<WebHasLoggedAccount> hasLoggedAccountProvider) {
    return new ProviderPairFactory(configurationProvider, hasLoggedAccountProvider);
  }

}
