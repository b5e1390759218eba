/*
 * Dagger factory that returns the TokenProviderImpl from the provider passed to its constructor,
 * typed as a TokenProvider. Every get() goes through checkResult, which throws
 * NullPointerException with the given message if that provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullTokenProviderFactory
  implements Factory<TokenProvider>
{
  private Provider<TokenProviderImpl> delegate;

  public NonNullTokenProviderFactory(Provider<TokenProviderImpl> delegate)
  {
    this.delegate = delegate;
  }

  public static TokenProvider checkResult(TokenProviderImpl paramTokenProviderImpl)
  {
    return Preconditions.checkNotNull(paramTokenProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final TokenProvider get()
  {
    return checkResult(this.delegate.get());
  }
}
