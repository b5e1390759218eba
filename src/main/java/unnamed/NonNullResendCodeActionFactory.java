/*
 * Dagger factory that returns the provider's ResendCodeActionImpl as a ResendCodeAction.
 * checkResult casts the object and throws NullPointerException with the given message when it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullResendCodeActionFactory
  implements Factory<ResendCodeAction>
{
  private Provider<ResendCodeActionImpl> delegate;

  public static ResendCodeAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((ResendCodeActionImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ResendCodeAction get()
  {
    return checkResult(this.delegate.get());
  }
}
