/*
 * Supplies an AccountSelectionProvider by handing back the CurrentUserIdProvider from its provider
 * unchanged, after a null check. get() delegates to the static provide(), which can also be called
 * directly with an instance, and create() is the only way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountSelectionProviderProvider
  implements Factory<AccountSelectionProvider>
{
  private final AccountModule module;
  private final Provider<CurrentUserIdProvider> userIdProviderProvider;
  
  private AccountSelectionProviderProvider(AccountModule module, Provider<CurrentUserIdProvider> paramProvider)
  {
    this.module = module;
    userIdProviderProvider = paramProvider;
  }
  
  public static AccountSelectionProviderProvider create(AccountModule module, Provider<CurrentUserIdProvider> paramProvider)
  {
    return new AccountSelectionProviderProvider(module, paramProvider);
  }
  
  /**
   * The user id provider itself is returned, passed through Preconditions.c with the non-null message.
   */
  public static AccountSelectionProvider provide(CurrentUserIdProvider paramCurrentUserIdProvider)
  {
    // checkNotNull returns its argument when it is non-null, so the result is the same object
    // typed as AccountSelectionProvider. A null throws NullPointerException.
    return Preconditions.checkNotNull(paramCurrentUserIdProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final AccountSelectionProvider get()
  {
    return provide(userIdProviderProvider.get());
  }
}
