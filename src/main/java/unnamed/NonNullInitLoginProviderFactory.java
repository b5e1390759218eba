/*
 * Dagger factory that returns the provider's InitLoginProviderImpl as an InitLoginProvider.
 * checkResult casts the object and throws NullPointerException with the given message when it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullInitLoginProviderFactory
  implements Factory<InitLoginProvider>
{
  private Provider<InitLoginProviderImpl> delegate;

  public static InitLoginProvider checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((InitLoginProviderImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final InitLoginProvider get()
  {
    return checkResult(this.delegate.get());
  }
}
