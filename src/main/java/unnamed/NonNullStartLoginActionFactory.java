/*
 * Dagger factory that returns the StartLoginActionImpl from the provider given to its constructor,
 * typed as a StartLoginAction. checkResult casts its Object argument, so a wrong type throws
 * ClassCastException, and a null throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullStartLoginActionFactory
  implements Factory<StartLoginAction>
{
  private Provider<StartLoginActionImpl> delegate;

  public NonNullStartLoginActionFactory(Provider<StartLoginActionImpl> delegate)
  {
    this.delegate = delegate;
  }

  public static StartLoginAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((StartLoginActionImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final StartLoginAction get()
  {
    return checkResult(this.delegate.get());
  }
}
