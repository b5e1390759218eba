/*
 * Supplies a ChallengeRequester for injection by taking the RemoteChallengeRequester from its
 * provider and casting it to the requested type.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChallengeRequesterFactory implements Factory<ChallengeRequester> {
  private final VerificationModule module;

  private final Provider<RemoteChallengeRequester> provider;

  public ChallengeRequesterFactory(VerificationModule module, Provider<RemoteChallengeRequester> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ChallengeRequester get() {
    // checkNotNull throws NullPointerException with this message when the provider yields null.
    return (ChallengeRequester) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
