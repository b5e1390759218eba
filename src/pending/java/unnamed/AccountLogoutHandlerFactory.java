/*
 * Dagger factory that builds a new AccountLogoutHandler on every get() call. The repository,
 * logout use case and deferred factory are fetched from their providers at that moment, so any
 * sharing depends on how they are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLogoutHandlerFactory
  implements Factory<AccountLogoutHandler>
{
  private final Provider<AccountsRepository> accountsRepositoryProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  public AccountLogoutHandlerFactory(Provider<AccountsRepository> paramProvider, Provider<LogoutUseCase> paramProvider1, Provider<DeferredFactory> paramProvider2)
  {
    this.accountsRepositoryProvider = paramProvider;
    this.logoutUseCaseProvider = paramProvider1;
    this.deferredFactoryProvider = paramProvider2;
  }

  @Override
  public final AccountLogoutHandler get()
  {
    // The argument order must match the handler's constructor order: repository, logout use case,
    // deferred factory.
    return new AccountLogoutHandler(this.accountsRepositoryProvider.get(), this.logoutUseCaseProvider.get(), this.deferredFactoryProvider.get());
  }
}
