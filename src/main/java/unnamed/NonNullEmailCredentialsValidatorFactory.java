/*
 * Dagger factory that takes an EmailCredentialsValidatorImpl from its provider and returns it as
 * an EmailCredentialsValidator. checkResult throws NullPointerException on null; its cast throws
 * ClassCastException for any other type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullEmailCredentialsValidatorFactory
  implements Factory<EmailCredentialsValidator>
{
  private Provider<EmailCredentialsValidatorImpl> delegate;

  public static EmailCredentialsValidator checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((EmailCredentialsValidatorImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final EmailCredentialsValidator get()
  {
    return checkResult(this.delegate.get());
  }
}
