/*
 * Dagger factory that builds a new AccountFeatureHandler on every get() call. Each dependency is
 * read from its provider at that moment, so whether instances are shared is up to the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFeatureHandlerFactory
  implements Factory<AccountFeatureHandler>
{
  private final Provider<AccountsRepository> accountsRepositoryProvider;
  private final Provider<FeatureToggles> featureTogglesProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  public AccountFeatureHandlerFactory(Provider<AccountsRepository> paramProvider, Provider<FeatureToggles> paramProvider1, Provider<DeferredFactory> paramProvider2)
  {
    this.accountsRepositoryProvider = paramProvider;
    this.featureTogglesProvider = paramProvider1;
    this.deferredFactoryProvider = paramProvider2;
  }

  @Override
  public final AccountFeatureHandler get()
  {
    // The arguments must follow the handler's constructor order: repository, feature toggles,
    // deferred factory.
    return new AccountFeatureHandler(this.accountsRepositoryProvider.get(), this.featureTogglesProvider.get(), this.deferredFactoryProvider.get());
  }
}
