/*
 * Dagger factory that returns the provider's EmailSignUpDelegate as a FullSignUpAction.
 * checkResult casts its Object argument, then throws NullPointerException with the given message
 * if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullFullSignUpActionFactory
  implements Factory<FullSignUpAction>
{
  private Provider<EmailSignUpDelegate> delegate;

  public static FullSignUpAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((EmailSignUpDelegate)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final FullSignUpAction get()
  {
    return checkResult(this.delegate.get());
  }
}
