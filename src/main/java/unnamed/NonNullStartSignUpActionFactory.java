/*
 * Dagger factory that returns the provider's StartSignUpActionImpl as a StartSignUpAction.
 * checkResult casts the object and throws NullPointerException with the given message when it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullStartSignUpActionFactory
  implements Factory<StartSignUpAction>
{
  private Provider<StartSignUpActionImpl> delegate;

  public static StartSignUpAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((StartSignUpActionImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final StartSignUpAction get()
  {
    return checkResult(this.delegate.get());
  }
}
