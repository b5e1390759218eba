/*
 * Dagger factory that binds SessionTokenProvider to SessionTokenSource. get fetches a source from
 * the injected provider and returns it through the static provideTokenProvider, which passes it on
 * unchanged or throws a NullPointerException with the given message if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenProviderFactory implements Factory<SessionTokenProvider> {
  private final AccountRecoveryModule module;
  private final Provider<SessionTokenSource> provider;

  public TokenProviderFactory(AccountRecoveryModule module, Provider<SessionTokenSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final SessionTokenProvider get() {
    return provideTokenProvider(provider.get());
  }

  public static SessionTokenProvider provideTokenProvider(SessionTokenSource sessionTokenSource) {
    return Preconditions.checkNotNull(sessionTokenSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
