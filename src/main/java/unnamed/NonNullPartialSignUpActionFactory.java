/*
 * Dagger factory that returns the provider's OAuthSignUpDelegate as a PartialSignUpAction.
 * checkResult casts the object and throws NullPointerException with the given message when it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullPartialSignUpActionFactory
  implements Factory<PartialSignUpAction>
{
  private Provider<OAuthSignUpDelegate> delegate;

  public static PartialSignUpAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((OAuthSignUpDelegate)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final PartialSignUpAction get()
  {
    return checkResult(this.delegate.get());
  }
}
