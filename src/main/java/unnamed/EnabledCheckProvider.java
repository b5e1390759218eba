/*
 * Supplies an EnabledCheck from a LoggedOutFlagProvider resolved on each get(), checked for null
 * and cast to the target type.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EnabledCheckProvider
  implements Factory<EnabledCheck>
{
  private final AccountModule module;
  private final Provider<LoggedOutFlagProvider> flagProvider;
  
  private EnabledCheckProvider(AccountModule module, Provider<LoggedOutFlagProvider> paramProvider)
  {
    this.module = module;
    flagProvider = paramProvider;
  }
  
  public static EnabledCheckProvider create(AccountModule module, Provider<LoggedOutFlagProvider> paramProvider)
  {
    return new EnabledCheckProvider(module, paramProvider);
  }
  
  @Override
  public final EnabledCheck get()
  {
    // A null value throws NullPointerException before the cast is reached.
    return (EnabledCheck) Preconditions.checkNotNull(flagProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
