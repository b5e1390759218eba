/*
 * Dagger factory that takes a SessionIdProviderImpl from its provider and returns it as a
 * SessionIdProvider. checkResult throws NullPointerException with the given message if the
 * provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullSessionIdProviderFactory
  implements Factory<SessionIdProvider>
{
  private Provider<SessionIdProviderImpl> delegate;

  public static SessionIdProvider checkResult(SessionIdProviderImpl paramSessionIdProviderImpl)
  {
    return Preconditions.checkNotNull(paramSessionIdProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final SessionIdProvider get()
  {
    return checkResult(this.delegate.get());
  }
}
