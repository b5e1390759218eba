package unnamed;

import dagger.internal.Preconditions;

/**
 * Returns the LoggedOutFlagProvider itself as the EnabledCheck, resolved anew on each get(). The
 * module is not used.
 */
public final class EnabledCheckProvider
  implements mdq<EnabledCheck>
{
  private final AccountModule module;
  private final mlg<LoggedOutFlagProvider> flagProvider;
  
  private EnabledCheckProvider(AccountModule module, mlg<LoggedOutFlagProvider> paramProvider)
  {
    this.module = module;
    flagProvider = paramProvider;
  }
  
  public static EnabledCheckProvider create(AccountModule module, mlg<LoggedOutFlagProvider> paramProvider)
  {
    return new EnabledCheckProvider(module, paramProvider);
  }
  
  @Override
  public final EnabledCheck get()
  {
    // The cast requires the provided object to be an EnabledCheck at runtime.
    return (EnabledCheck) Preconditions.checkNotNull(flagProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
