/*
 * Dagger factory that takes a DisplayNameProviderImpl from its provider and returns it as a
 * DisplayNameProvider. checkResult throws NullPointerException with the given message if the
 * provider yields null, so a null never reaches the injection site.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullDisplayNameProviderFactory
  implements Factory<DisplayNameProvider>
{
  private Provider<DisplayNameProviderImpl> delegate;

  public static DisplayNameProvider checkResult(DisplayNameProviderImpl paramDisplayNameProviderImpl)
  {
    return Preconditions.checkNotNull(paramDisplayNameProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final DisplayNameProvider get()
  {
    return checkResult(this.delegate.get());
  }
}
