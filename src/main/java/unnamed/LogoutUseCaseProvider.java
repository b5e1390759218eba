/*
 * Supplies a LogoutUseCase by resolving a UserLogoutAction and returning that same object after a
 * null check. get() routes through the static provide(), and create() builds the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LogoutUseCaseProvider
  implements Factory<LogoutUseCase>
{
  private final AccountModule module;
  private final Provider<UserLogoutAction> actionProvider;
  
  private LogoutUseCaseProvider(AccountModule module, Provider<UserLogoutAction> paramProvider)
  {
    this.module = module;
    actionProvider = paramProvider;
  }
  
  public static LogoutUseCaseProvider create(AccountModule module, Provider<UserLogoutAction> paramProvider)
  {
    return new LogoutUseCaseProvider(module, paramProvider);
  }
  
  /**
   * The action itself is returned, passed through Preconditions.c with the non-null message.
   */
  public static LogoutUseCase provide(UserLogoutAction paramUserLogoutAction)
  {
    // Throws NullPointerException with this message for null; otherwise the action comes back as
    // is.
    return Preconditions.checkNotNull(paramUserLogoutAction, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final LogoutUseCase get()
  {
    // Asks the provider again on every call.
    return provide(actionProvider.get());
  }
}
