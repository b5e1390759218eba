/*
 * Dagger factory that returns the SignUpActionImpl from the provider passed to its constructor as
 * a SignUpAction. checkResult casts the Object argument, which throws ClassCastException for other
 * types, and rejects null with NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullSignUpActionFactory
  implements Factory<SignUpAction>
{
  private Provider<SignUpActionImpl> delegate;

  public NonNullSignUpActionFactory(Provider<SignUpActionImpl> paramProvider)
  {
    this.delegate = paramProvider;
  }

  public static SignUpAction checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((SignUpActionImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final SignUpAction get()
  {
    return checkResult(this.delegate.get());
  }
}
