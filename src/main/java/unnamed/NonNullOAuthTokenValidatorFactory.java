/*
 * Dagger factory that returns the provider's OAuthTokenValidatorImpl as an OAuthTokenValidator.
 * checkResult casts its Object argument to that class and throws NullPointerException with the
 * given message if the value is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullOAuthTokenValidatorFactory
  implements Factory<OAuthTokenValidator>
{
  private Provider<OAuthTokenValidatorImpl> delegate;

  public static OAuthTokenValidator checkResult(Object paramObject)
  {
    return Preconditions.checkNotNull((OAuthTokenValidatorImpl)paramObject, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final OAuthTokenValidator get()
  {
    return checkResult(this.delegate.get());
  }
}
