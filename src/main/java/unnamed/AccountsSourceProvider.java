/*
 * Supplies an AccountsSource by resolving a UserAccountsSource and returning that same object
 * after a null check. create() builds the factory, and get() routes through the static provide().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountsSourceProvider
  implements Factory<AccountsSource>
{
  private final AccountModule module;
  private final Provider<UserAccountsSource> sourceProvider;
  
  private AccountsSourceProvider(AccountModule module, Provider<UserAccountsSource> paramProvider)
  {
    this.module = module;
    sourceProvider = paramProvider;
  }
  
  public static AccountsSourceProvider create(AccountModule module, Provider<UserAccountsSource> paramProvider)
  {
    return new AccountsSourceProvider(module, paramProvider);
  }
  
  /**
   * The source itself is returned, passed through Preconditions.c with the non-null message.
   */
  public static AccountsSource provide(UserAccountsSource paramUserAccountsSource)
  {
    // A null source throws NullPointerException with this message; no fallback instance is made.
    return Preconditions.checkNotNull(paramUserAccountsSource, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final AccountsSource get()
  {
    // Asks the provider again on every call; this factory keeps no value of its own.
    return provide(sourceProvider.get());
  }
}
