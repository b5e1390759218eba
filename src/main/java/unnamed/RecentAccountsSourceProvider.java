/*
 * Supplies a RecentAccountsSource by resolving a UserAccountsInteractor and returning that same
 * object after a null check. get() routes through the static provide(), which can also be called
 * with an instance, and create() builds the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RecentAccountsSourceProvider
  implements Factory<RecentAccountsSource>
{
  private final AccountModule module;
  private final Provider<UserAccountsInteractor> interactorProvider;
  
  private RecentAccountsSourceProvider(AccountModule module, Provider<UserAccountsInteractor> paramProvider)
  {
    this.module = module;
    interactorProvider = paramProvider;
  }
  
  public static RecentAccountsSourceProvider create(AccountModule module, Provider<UserAccountsInteractor> paramProvider)
  {
    return new RecentAccountsSourceProvider(module, paramProvider);
  }
  
  /**
   * The interactor itself is the returned source, passed through Preconditions.c with the non-null message.
   */
  public static RecentAccountsSource provide(UserAccountsInteractor paramUserAccountsInteractor)
  {
    // A null interactor throws NullPointerException with this message.
    return Preconditions.checkNotNull(paramUserAccountsInteractor, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final RecentAccountsSource get()
  {
    // A fresh value is requested from the provider on each call.
    return provide(interactorProvider.get());
  }
}
