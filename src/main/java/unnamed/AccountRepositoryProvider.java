/*
 * Exposes the AccountRepositoryImpl from its provider as an AccountRepository, failing at once if
 * the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountRepositoryProvider
  implements Factory<AccountRepository>
{
  private final AccountModule module;
  private final Provider<AccountRepositoryImpl> repositoryProvider;
  
  public AccountRepositoryProvider(AccountModule module, Provider<AccountRepositoryImpl> paramProvider)
  {
    this.module = module;
    repositoryProvider = paramProvider;
  }

  @Override
  public final AccountRepository get() {
    // checkNotNull throws NullPointerException with the message when the provider yields null;
    // otherwise the same instance is returned, upcast.
    return (AccountRepository) Preconditions.checkNotNull(repositoryProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
