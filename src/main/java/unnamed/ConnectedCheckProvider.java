/*
 * Supplies a ConnectedCheck by resolving a SessionFlagProvider and returning that same object
 * after a null check. get() routes through the static provide(), and create() builds the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConnectedCheckProvider
  implements Factory<ConnectedCheck>
{
  private final AccountModule module;
  private final Provider<SessionFlagProvider> flagProvider;
  
  private ConnectedCheckProvider(AccountModule module, Provider<SessionFlagProvider> paramProvider)
  {
    this.module = module;
    flagProvider = paramProvider;
  }
  
  public static ConnectedCheckProvider create(AccountModule module, Provider<SessionFlagProvider> paramProvider)
  {
    return new ConnectedCheckProvider(module, paramProvider);
  }
  
  /**
   * The flag provider itself is returned, passed through Preconditions.c with the non-null message.
   */
  public static ConnectedCheck provide(SessionFlagProvider paramSessionFlagProvider)
  {
    // Throws NullPointerException with this message for null; otherwise the argument comes back as
    // is.
    return Preconditions.checkNotNull(paramSessionFlagProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final ConnectedCheck get()
  {
    // Resolves the flag provider anew on each call.
    return provide(flagProvider.get());
  }
}
