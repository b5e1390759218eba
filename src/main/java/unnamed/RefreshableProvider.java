/*
 * Supplies a Refreshable by resolving a SessionResetter and returning that same object after a
 * null check. get() routes through the static provide(), and create() builds the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RefreshableProvider
  implements Factory<Refreshable>
{
  private final AccountModule module;
  private final Provider<SessionResetter> resetterProvider;
  
  private RefreshableProvider(AccountModule module, Provider<SessionResetter> paramProvider)
  {
    this.module = module;
    resetterProvider = paramProvider;
  }
  
  public static RefreshableProvider create(AccountModule module, Provider<SessionResetter> paramProvider)
  {
    return new RefreshableProvider(module, paramProvider);
  }
  
  /**
   * The resetter itself is returned, passed through Preconditions.c with the non-null message.
   */
  public static Refreshable provide(SessionResetter paramSessionResetter)
  {
    // Throws NullPointerException with this message for null; otherwise the resetter comes back as
    // is.
    return Preconditions.checkNotNull(paramSessionResetter, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Refreshable get()
  {
    // Asks the provider again on every call.
    return provide(resetterProvider.get());
  }
}
